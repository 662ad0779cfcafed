package unnamed;

import android.content.Context;
import java.io.File;

/**
 * The player's media cache (MediaCacheHolder is its other name): one MediaCache in files/ddys_media, made on first use
 * with the limit the settings keep ("ddys_player" "cache_limit_gb", 10 to 1024 GB, 10 when unset); BackgroundJob's cache
 * kinds measure it and set the limit, which drops the open cache so the next use takes the new limit.
 */
public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();
    /** The open cache, null until first use or after the limit changed. */
    public static volatile MediaCache cache;

    private CacheManager() {
    }

    /** The open cache, made on first use (double-checked under the manager's lock). */
    public MediaCache cache(Context context) {
        MediaCache current = cache;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (cache == null) {
                int limitGb = context.getSharedPreferences("ddys_player", Context.MODE_PRIVATE).getInt("cache_limit_gb", 10);
                long limitBytes = Math.min(Math.max(limitGb, 10), 1024) * 1073741824L;
                cache = new MediaCache(new File(context.getFilesDir(), "ddys_media"), limitBytes);
            }
            return cache;
        }
    }

    /** The bytes of the media files under files/ddys_media and cache/ddys_media. */
    public static long cacheSize(Context context) {
        return size(new File(context.getFilesDir(), "ddys_media")) + size(new File(context.getCacheDir(), "ddys_media"));
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        long size = file.isFile() ? file.length() : 0L;
        for (int i = 0; children != null && i < children.length; i++) {
            size += size(children[i]);
        }
        return size;
    }

    /** Drops the open cache and deletes the media files. */
    public static void clear(Context context) {
        synchronized (INSTANCE) {
            if (cache != null) {
                cache.release();
            }
            cache = null;
            kotlin.io.FilesKt.deleteRecursively(new File(context.getFilesDir(), "ddys_media"));
            kotlin.io.FilesKt.deleteRecursively(new File(context.getCacheDir(), "ddys_media"));
        }
    }
}
