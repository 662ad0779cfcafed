package unnamed;

import java.util.Locale;

/** Stand-in for media3's MimeTypes.normalizeMimeType: the MIME type in lower case. */
public final class MimeUtil {
    private MimeUtil() {
    }

    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
