package unnamed;

/** Stand-in for material3's LocalTypography. */
public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(Typography::new);

    private TypographyLocals() {
    }
}
