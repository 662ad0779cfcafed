package unnamed;

/** material3's Typography under the name SpecFactory29 casts LocalTypography's value to; its section titles' style is titleMedium. */
public class PlaybackSource extends TypeScale {
    public final TextStyle style = titleMedium;
}
