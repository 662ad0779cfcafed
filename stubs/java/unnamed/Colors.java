package unnamed;

/** Compose's Color constants and copy(alpha) as some files name them. */
public final class Colors {
    public static final long BLACK = Color.Black;
    public static final long WHITE = Color.White;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
