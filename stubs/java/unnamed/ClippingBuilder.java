package unnamed;

/** Stand-in for media3's MediaItem.ClippingConfiguration.Builder: no clipping. */
public final class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
