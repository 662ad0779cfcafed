package unnamed;

/** material3's ColorScheme under the name part of the code casts it to (ColorScheme extends it): the slots it reads. */
public class Palette extends ColorPalette {
    public final long onSurfaceVariant = Color.of(0xFF49454FL);
}
