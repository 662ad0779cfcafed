package unnamed;

/** material3's LocalColorScheme under the holder name ActionLambda gives it. */
public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = LoadingKey.LOCAL;
    public static final LocalKey LocalColors = LoadingKey.LOCAL;
    public static final LocalKey colors = LoadingKey.LOCAL;

    private ColorLocals() {
    }
}
