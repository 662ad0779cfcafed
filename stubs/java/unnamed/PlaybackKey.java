package unnamed;

/** material3's LocalTypography under the name part of the code reads (see TypographyLocals). */
public final class PlaybackKey {
    public static final LocalKey LOCAL = TypographyLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey local = LOCAL;

    private PlaybackKey() {
    }
}
