package unnamed;

/** Stand-in for media3's MediaItem.ClippingConfiguration.Builder as part of the code constructs it: its defaults, kept as they are. */
public final class ClipBuilder {
}
