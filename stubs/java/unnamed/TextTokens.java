package unnamed;

/** material3's ColorScheme under the name ComposeLambda casts LocalColorScheme's value to: primaryColor (primary), mutedColor (onSurfaceVariant). */
public class TextTokens {
    public final long primaryColor = Color.of(0xFF6750A4L);
    public final long mutedColor = Color.of(0xFF49454FL);
}
