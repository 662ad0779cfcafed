package unnamed;

/** material3's LocalTypography under the name ActionHandler gives it. */
public final class TypographyLocal {
    public static final LocalKey local = TypographyLocals.LOCAL_TYPOGRAPHY;

    private TypographyLocal() {
    }
}
