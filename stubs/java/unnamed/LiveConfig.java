package unnamed;

/** Stand-in for media3's MediaItem.LiveConfiguration, built from its builder (the stand-in plays no live streams). */
public final class LiveConfig {
    public final long targetOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        targetOffsetMs = builder.targetOffsetMs;
    }
}
