package unnamed;

/** material3's LocalColorScheme under the holder name part of the code reads. */
public final class PaletteLocals {
    public static final LocalKey LOCAL_PALETTE = LoadingKey.LOCAL;
    public static final LocalKey current = LoadingKey.LOCAL;

    private PaletteLocals() {
    }
}
