package unnamed;

/** Stand-in for material3's ColorScheme: the colour slots the app reads, at the default light scheme's values. */
public final class ColorScheme {
    public final long primary = Color.of(0xFF6750A4L);
}
