package unnamed;

/** Stand-in for media3's MediaItem.ClippingProperties, built from its builder (the stand-in plays every item whole). */
public final class ClippingConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingConfig(ClippingBuilder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
    }
}
