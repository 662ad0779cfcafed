package unnamed;

/** Compose's Color as a value (a boxed colour) and Color.copy(alpha), under the name MovieDetailLambda uses. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
