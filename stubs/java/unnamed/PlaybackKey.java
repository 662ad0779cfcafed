package unnamed;

/** material3's LocalTypography under the holder name PlaybackSourcePanel gives it. */
public final class PlaybackKey {
    public static final LocalKey LOCAL = TypographyLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey local = LOCAL;

    private PlaybackKey() {
    }
}
