package unnamed;

/** material3's LocalTypography under the holder name ComposeLambda reads (see TypographyLocals). */
public final class MaterialTheme {
    public static final LocalKey LOCAL_TYPOGRAPHY = TypographyLocals.LOCAL_TYPOGRAPHY;

    private MaterialTheme() {
    }
}
