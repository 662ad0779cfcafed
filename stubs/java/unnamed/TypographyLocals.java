package unnamed;

/** Stand-in for material3's LocalTypography. */
public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(Typography::new);
    public static final LocalKey LocalTypography = LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
