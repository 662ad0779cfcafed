package unnamed;

/** Stand-in for material3's LocalColorScheme. */
public final class LoadingKey {
    public static final LocalKey LOCAL = new LocalKey(ColorScheme::new);
    public static final LocalKey local = LOCAL;

    /** A slot of the colour scheme: material3's ColorScheme.fromToken. */
    public static long colorFor(LoadingState scheme, ColorRole role) {
        return role.value;
    }

    private LoadingKey() {
    }
}
