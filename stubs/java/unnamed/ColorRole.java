package unnamed;

/** material3's ColorSchemeKeyTokens: a slot of the colour scheme, by its default light value. */
public final class ColorRole {
    public static final ColorRole OnSecondaryContainer = new ColorRole(Color.of(0xFF1D192BL));
    public static final ColorRole OnSurface = new ColorRole(Color.of(0xFF1D1B20L));
    public static final ColorRole SecondaryContainer = new ColorRole(Color.of(0xFFE8DEF8L));
    public static final ColorRole OnSurfaceVariant = new ColorRole(Color.of(0xFF49454FL));
    final long value;

    private ColorRole(long value) {
        this.value = value;
    }
}
