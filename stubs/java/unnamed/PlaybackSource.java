package unnamed;

/**
 * material3's Typography under the name SpecFactory29 casts LocalTypography's value to; its section titles' style is titleMedium,
 * body text (ComposeLambdaCase's changelog body, MovieDetailLambda) bodyMedium.
 */
public class PlaybackSource extends TypeScale {
    public final TextStyle style = titleMedium;
    public final TextStyle body = bodyMedium;
}
