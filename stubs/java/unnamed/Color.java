package unnamed;

/** Stand-in for Compose's Color: an sRGB colour packed in a long (ARGB in the upper 32 bits; 16 is unspecified). */
public final class Color {
    public static final long Black = of(0xFF000000L);
    public static final long Transparent = 0L;
    public static final long Unspecified = 16L;

    public static final long White = of(0xFFFFFFFFL);

    private Color() {
    }

    /** The colour with its alpha set to the given fraction (Color.copy(alpha = ...)). */
    public static long withAlpha(float alpha, long color) {
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255f) << 56);
    }

    public static long of(long argb) {
        return argb << 32;
    }

    static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
