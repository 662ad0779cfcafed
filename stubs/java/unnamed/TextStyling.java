package unnamed;

/** Compose's TextStyle under the name part of the code uses (TextStyling); TextStyle implements it. */
public interface TextStyling extends TextStyleSpec {
    /** TextStyle.copy$default with the line height: the stand-in's styles keep size, weight and colour, so the copy is the style. */
    static TextStyling copy(TextStyling style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
