package unnamed;

/** material3's ColorScheme as some files name it (ColorPalette): the slots they read; the stand-in's ColorScheme extends it. */
public class ColorPalette extends LoadingState {
    /** The app's name for a secondary text colour (onSurfaceVariant). */
    public final long secondaryText = Color.of(0xFF49454FL);
}
