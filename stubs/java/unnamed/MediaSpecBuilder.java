package unnamed;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for two media3 builders merged under one name: kind 1 is CacheDataSource.Factory (source the Cache, option the
 * upstream factory, flags); the no-argument one is MediaItem.SubtitleConfiguration.Builder (source the URI, mimeType,
 * option the language, flags the selection flags). As a factory it reads through the cache: a cached key is read from
 * disk, any other is read from upstream and written to the cache. FLAG_IGNORE_CACHE_ON_ERROR (2) reads upstream when the
 * cache fails.
 */
public final class MediaSpecBuilder implements DataSourceFactory {
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;
    public final int kind;
    public Object source;
    public Object option;
    public int flags;
    public String mimeType;

    public MediaSpecBuilder() {
        this(0);
    }

    public MediaSpecBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public InputStream open(Uri uri, String cacheKey) throws IOException {
        MediaCache cache = (MediaCache) source;
        String key = cacheKey != null ? cacheKey : uri.toString();
        try {
            byte[] cached = cache.get(key);
            if (cached != null) {
                return new ByteArrayInputStream(cached);
            }
        } catch (IOException | IllegalStateException e) {
            if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) {
                throw e;
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ((DataSourceFactory) option).open(uri, key)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        try {
            cache.put(key, bytes.toByteArray());
        } catch (IOException | IllegalStateException e) {
            if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) {
                throw e;
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }
}
