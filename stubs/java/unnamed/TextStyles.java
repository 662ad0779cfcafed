package unnamed;

/**
 * material3's Typography under the name part of the code casts it to: the top of the chain of the code's names for it
 * (TextStyles, TypographySet, TypeScale, PlaybackSource, TypeStyles, Typography), so it holds the slots every name
 * reads, at their default sizes, with the code's other names: titleStyle is titleMedium (medium weight), bodyStyle
 * bodyMedium, captionStyle bodySmall, headingStyle titleMedium, labelStyle labelMedium.
 */
public class TextStyles {
    public final TextStyle headlineLarge = style(32);
    public final TextStyle headlineMedium = style(28);
    public final TextStyle headlineSmall = style(24);
    public final TextStyle titleLarge = style(22);
    public final TextStyle titleMedium = style(16);
    public final TextStyle titleSmall = style(14);
    public final TextStyle bodyLarge = style(16);
    public final TextStyle bodyMedium = style(14);
    public final TextStyle bodySmall = style(12);
    public final TextStyle labelLarge = style(14);
    public final TextStyle labelMedium = style(12);
    public final TextStyle labelSmall = style(11);
    public final TextStyle titleStyle = new TextStyle(16, FontWeight.Medium, Color.Unspecified);
    public final TextStyle bodyStyle = bodyMedium;
    public final TextStyle captionStyle = bodySmall;
    public final TextStyle headingStyle = titleMedium;
    public final TextStyle labelStyle = labelMedium;

    /** TextStyle.copy under the holder name ComposeLambdaCase's changelog body calls (see TextStyle.copyWith). */
    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return TextStyle.copyWith(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, defaults);
    }

    static TextStyle style(float size) {
        return new TextStyle(size, FontWeight.Normal, Color.Unspecified);
    }
}
