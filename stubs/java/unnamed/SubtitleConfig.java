package unnamed;

import android.net.Uri;

/** Stand-in for media3's MediaItem.SubtitleConfiguration: a side-loaded subtitle file, its MIME type, language and flags. */
public final class SubtitleConfig {
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;

    public SubtitleConfig(MediaSpecBuilder builder) {
        uri = (Uri) builder.source;
        mimeType = builder.mimeType;
        language = (String) builder.option;
        selectionFlags = builder.flags;
    }
}
