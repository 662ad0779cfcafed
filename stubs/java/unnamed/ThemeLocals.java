package unnamed;

/** material3's LocalColorScheme as some files name it. */
public final class ThemeLocals {
    public static final LocalKey COLORS = LoadingKey.LOCAL;

    private ThemeLocals() {
    }
}
