package unnamed;

/** Compose's Color.copy(alpha) and the Scaffold's container colour under the names part of the code calls. */
public final class ColorOps {
    /** The container colour the detail's Scaffold is given: none of its own, the screen shows through. */
    public static final long defaultContainer = Color.Transparent;

    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
