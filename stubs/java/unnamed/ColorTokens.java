package unnamed;

/** material3's LocalColorScheme under the holder name ComposeLambda reads (see LoadingKey). */
public final class ColorTokens {
    public static final LocalKey LOCAL_COLORS = LoadingKey.LOCAL;

    private ColorTokens() {
    }
}
