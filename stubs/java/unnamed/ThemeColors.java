package unnamed;

/** material3's ColorScheme under the name part of the code casts it to (ColorScheme extends it): contentColor is onSurface. */
public class ThemeColors extends TextTokens {
    public final long contentColor = Color.of(0xFF1D1B20L);
}
