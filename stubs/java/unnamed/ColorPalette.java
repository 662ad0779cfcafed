package unnamed;

/** material3's ColorScheme as some files name it (ColorPalette): the slots they read; the stand-in's ColorScheme extends it. */
public class ColorPalette extends LoadingState {
    /** The app's name for the content (onSurface) colour. */
    public final long contentColor = Color.of(0xFF1D1B20L);
}
