package unnamed;

/** TextStyle.copy under the name part of the code calls: the stand-in's style keeps size, weight and colour, none of which this copy sets. */
public final class TextStyleSpec {
    private TextStyleSpec() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
