package unnamed;

/**
 * material3's Typography under the name MovieDetailLambda casts LocalTypography's value to, with the slots it reads
 * under its names: sectionTitle and emphasis (titleMedium), headline (headlineSmall), caption (labelMedium); body is PlaybackSource's.
 */
public class TypeStyles extends PlaybackSource {
    public final TextStyle sectionTitle = titleMedium;
    public final TextStyle headline = headlineSmall;
    public final TextStyle caption = labelMedium;
    public final TextStyle emphasis = titleMedium;
}
