package unnamed;

/** material-icons' cached Icons.Outlined.Share, built on first use by its caller. */
public final class ShareIcon {
    public static ImageVector cached;

    private ShareIcon() {
    }
}
