package unnamed;

/**
 * material3's Typography under the name part of the code casts it to (Typography extends it), with the styles it reads
 * under their names: titleStyle is titleMedium, bodyStyle bodyMedium, captionStyle bodySmall.
 */
public class TextStyles {
    public final TextStyle titleStyle = new TextStyle(16, FontWeight.Medium, Color.Unspecified);
    public final TextStyle bodyStyle = new TextStyle(14, FontWeight.Normal, Color.Unspecified);
    public final TextStyle captionStyle = new TextStyle(12, FontWeight.Normal, Color.Unspecified);
}
