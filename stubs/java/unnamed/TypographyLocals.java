package unnamed;

/** Stand-in for material3's LocalTypography. */
public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(Typography::new);
    /** The same local under the names part of the code reads. */
    public static final LocalKey typography = LOCAL_TYPOGRAPHY;
    public static final LocalKey LocalTypography = LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
