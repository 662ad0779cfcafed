package unnamed;

/**
 * material3's ColorScheme under the name most of the code's files give it (ColorScheme extends it), with the slots they
 * read under their names: color (a secondary content colour), textColor and onSurface (content on the surface), accent.
 */
public class LoadingState extends ThemeColors {
    public final long primary = Color.of(0xFF6750A4L);
    public final long color = Color.of(0xFF49454FL);
    public final long textColor = Color.of(0xFF1D1B20L);
    public final long onSurface = Color.of(0xFF1D1B20L);
    public final long accent = Color.of(0xFF7D5260L);
    public final long onSurfaceVariant = Color.of(0xFF49454FL);
    public final long surface = Color.of(0xFFFEF7FFL);
    public final long background = Color.of(0xFFFEF7FFL);
    public final long outlineVariant = Color.of(0xFFCAC4D0L);
    public final long error = Color.of(0xFFB3261EL);
    /** MovieDetailLambda's names: the header card's gradient end (primaryContainer), its year and rating (tertiary), muted text. */
    public final long accentContainer = Color.of(0xFFEADDFFL);
    public final long highlight = Color.of(0xFF7D5260L);
    public final long mutedText = onSurfaceVariant;
    /** The navigation bar item colours, made once from the scheme and cached on it. */
    public NavItemColors navItemColors;
}
