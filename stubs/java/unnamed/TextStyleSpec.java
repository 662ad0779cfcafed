package unnamed;

/** Compose's TextStyle under the name part of the code uses (TextStyleSpec); TextStyle implements it. */
public interface TextStyleSpec {
    /** TextStyle.copy under this name (UiHelpers): the stand-in's style keeps size, weight and colour, none of which this copy sets. */
    static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
