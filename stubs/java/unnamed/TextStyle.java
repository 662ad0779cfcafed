package unnamed;

/** Stand-in for Compose's TextStyle: size in sp, weight and colour (16 = unspecified). */
public final class TextStyle implements TextStyling, TextAppearance {
    final float fontSize;
    final FontWeight fontWeight;
    final long color;

    /** TextStyle.copy(color = ...) as part of the code calls it by (copyWith); the other arguments the stand-in's style keeps no slot for. */
    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return new TextStyle(style.fontSize, style.fontWeight, color);
    }

    TextStyle(float fontSize, FontWeight fontWeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
    }
}
