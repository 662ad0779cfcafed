package unnamed;

/** Stand-in for material3's LocalColorScheme. */
public final class LoadingKey {
    public static final LocalKey LOCAL = new LocalKey(ColorScheme::new);
    public static final LocalKey local = LOCAL;

    private LoadingKey() {
    }
}
