package unnamed;

/** material3's LocalColorScheme under the holder name MovieDetailLambda reads (see LoadingKey). */
public final class PaletteLocals {
    public static final LocalKey current = LoadingKey.LOCAL;

    private PaletteLocals() {
    }
}
