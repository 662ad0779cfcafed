package unnamed;

/** Stand-in for media3's MediaItem.LiveConfiguration: built from a LiveConfigBuilder; nothing plays live here. */
public final class LiveConfig {
    public final LiveConfigBuilder builder;

    public LiveConfig(LiveConfigBuilder builder) {
        this.builder = builder;
    }
}
