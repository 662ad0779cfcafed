package unnamed;

/**
 * material3's Typography under the name some of the code's files give it: the top of the chain of the code's names for
 * it (TypographySet, TypeScale, PlaybackSource, TypeStyles, Typography), so it holds the slots, at their default sizes;
 * bodyStyle is bodyMedium.
 */
public class TypographySet {
    public final TextStyle headlineLarge = style(32);
    public final TextStyle headlineSmall = style(24);
    public final TextStyle bodyLarge = style(16);
    public final TextStyle labelMedium = style(12);
    public final TextStyle labelLarge = style(14);
    public final TextStyle titleLarge = style(22);
    public final TextStyle titleMedium = style(16);
    public final TextStyle titleSmall = style(14);
    public final TextStyle bodyMedium = style(14);
    public final TextStyle bodySmall = style(12);
    public final TextStyle labelSmall = style(11);
    public final TextStyle bodyStyle = bodyMedium;
    /** ComposeLambda's names: headingStyle titleMedium, captionStyle bodySmall, labelStyle labelMedium. */
    public final TextStyle headingStyle = titleMedium;
    public final TextStyle captionStyle = bodySmall;
    public final TextStyle labelStyle = labelMedium;

    static TextStyle style(float size) {
        return new TextStyle(size, FontWeight.Normal, Color.Unspecified);
    }
}
