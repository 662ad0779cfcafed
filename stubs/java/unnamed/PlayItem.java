package unnamed;

/**
 * Stand-in for media3's MediaItem, as the app builds it: a media id, clipping, the local configuration (the URI),
 * the live configuration, metadata and request metadata. Only the URI is read (by nothing that decodes).
 */
public class PlayItem {
    /** MediaItem.LocalConfiguration: the URI, its MIME type, stream keys and side-loaded subtitles. */
    public static class LocalConfig {
        public final android.net.Uri uri;
        public final String mimeType;
        public final Object drmConfiguration;
        public final java.util.List<?> streamKeys;
        public final java.util.List<?> subtitleConfigurations;
        public final long imageDurationMs;

        public LocalConfig(android.net.Uri uri, String mimeType, Object drmConfiguration, java.util.List<?> streamKeys,
                java.util.List<?> subtitleConfigurations, long imageDurationMs) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.streamKeys = streamKeys;
            this.subtitleConfigurations = subtitleConfigurations;
            this.imageDurationMs = imageDurationMs;
        }
    }

    public final String mediaId;
    public final Object clippingConfiguration;
    public final LocalConfig localConfiguration;
    public final Object liveConfiguration;
    public final Object mediaMetadata;
    public final Object requestMetadata;

    public PlayItem(String mediaId, Object clippingConfiguration, LocalConfig localConfiguration, Object liveConfiguration,
            Object mediaMetadata, Object requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
