package unnamed;

/** Stand-in for media3's MediaItem.ClippingProperties: built from a ClipBuilder; nothing is clipped here. */
public final class ClipProperties {
    public final ClipBuilder builder;

    public ClipProperties(ClipBuilder builder) {
        this.builder = builder;
    }
}
