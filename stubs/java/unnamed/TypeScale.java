package unnamed;

/** material3's Typography under the name part of the code casts it to (Typography extends it): the styles it reads. */
public class TypeScale extends TypographySet {
    public final TextStyle headlineSmall = new TextStyle(24, FontWeight.Normal, Color.Unspecified);
    public final TextStyle headlineMedium = new TextStyle(28, FontWeight.Normal, Color.Unspecified);
    public final TextStyle labelMedium = new TextStyle(12, FontWeight.Normal, Color.Unspecified);
    public final TextStyle bodyMedium = new TextStyle(14, FontWeight.Normal, Color.Unspecified);
}
