package unnamed;

/** material3's LocalTypography under the holder name MovieDetailLambda reads (see TypographyLocals). */
public final class TypeStyleLocals {
    public static final LocalKey current = TypographyLocals.LOCAL_TYPOGRAPHY;

    private TypeStyleLocals() {
    }
}
