package unnamed;

/** media3's MediaItem.LocalConfiguration under the name part of the code constructs it by (see PlayItem.LocalConfig). */
public class LocalMediaConfig extends PlayItem.LocalConfig {
    public LocalMediaConfig(android.net.Uri uri, String mimeType, Object drmConfiguration, java.util.List<?> streamKeys,
            java.util.List<?> subtitleConfigurations, long imageDurationMs) {
        super(uri, mimeType, drmConfiguration, streamKeys, subtitleConfigurations, imageDurationMs);
    }
}
