package unnamed;

/** The fill colour material-icons build their paths with (Color.Black). */
public final class IconColors {
    public static final long DEFAULT = Color.Black;

    private IconColors() {
    }
}
