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
    /** The navigation bar item colours, made once from the scheme and cached on it. */
    public NavItemColors navItemColors;
}
