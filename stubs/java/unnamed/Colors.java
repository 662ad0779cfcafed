package unnamed;

/** Compose's Color constants and copy(alpha) as some files name them. */
public final class Colors {
    public static final long BLACK = Color.Black;
    public static final long WHITE = Color.White;
    public static final long transparent = Color.Transparent;
    public static final long unspecified = Color.Unspecified;

    /** The fill colour material-icons build their paths with (Color.Black). */
    public static final long FILL_COLOR = Color.Black;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
