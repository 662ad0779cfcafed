package unnamed;

/** material-icons' cached Icons.Outlined.PlayArrow, built on first use by its caller. */
public final class OutlinedPlayArrow {
    public static IconData cache;

    private OutlinedPlayArrow() {
    }
}
