package unnamed;

/** material3's ColorScheme under the name part of the code casts it to (ColorScheme extends it) (its slots are LoadingState's). */
public class Palette extends ColorPalette {
}
