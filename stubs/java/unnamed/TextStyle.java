package unnamed;

/** Stand-in for Compose's TextStyle: size in sp, weight and colour (16 = unspecified). */
public final class TextStyle implements TextStyling {
    final float fontSize;
    final FontWeight fontWeight;
    final long color;

    TextStyle(float fontSize, FontWeight fontWeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
    }
}
