package unnamed;

/** Stand-in for material3's Typography: the text styles the app reads, at their default sizes. */
public final class Typography extends TypeScale {
    public final TextStyle headlineLarge = style(32);
    public final TextStyle bodyLarge = style(16);
    public final TextStyle labelLarge = style(14);

    public final TextStyle titleMedium = style(16);
    public final TextStyle titleSmall = style(14);
    public final TextStyle bodySmall = style(12);
    public final TextStyle labelSmall = style(11);
    private static TextStyle style(float size) {
        return new TextStyle(size, FontWeight.Normal, Color.Unspecified);
    }
}
