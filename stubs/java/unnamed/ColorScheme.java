package unnamed;

/** Stand-in for material3's ColorScheme: the colour slots the app reads, at the default light scheme's values. */
public final class ColorScheme extends Palette {
    public final long tertiary = Color.of(0xFF7D5260L);
    public final long outline = Color.of(0xFF79747EL);
    /** The app's own slots (its theme is not in the source): a divider, the card surface, an inactive pager dot. */
    public final long divider = Color.of(0xFFCAC4D0L);
    public final long cardSurface = Color.of(0xFFF3EDF7L);
    public final long inactiveIndicator = Color.of(0xFFCAC4D0L);
}
