package unnamed;

/** material3's LocalColorScheme under the holder name part of the code reads. */
public final class ColorLocals {
    public static final LocalKey colors = LoadingKey.LOCAL;
    public static final LocalKey LOCAL_COLORS = LoadingKey.LOCAL;

    private ColorLocals() {
    }
}
