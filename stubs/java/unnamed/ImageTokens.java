package unnamed;

/** Compose runtime's updateChangedFlags under the holder name ActionHandler gives it. */
public final class ImageTokens {
    private ImageTokens() {
    }

    public static int updateChangedFlags(int flags) {
        return MediaTypeFactory.updateChangedFlags(flags);
    }
}
