package unnamed;

/** media3's MediaItem under the name part of the code constructs it by (see PlayItem). */
public class MediaSpec extends PlayItem {
    public MediaSpec(String mediaId, Object clippingConfiguration, LocalMediaConfig localConfiguration, Object liveConfiguration,
            Object mediaMetadata, Object requestMetadata) {
        super(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }
}
