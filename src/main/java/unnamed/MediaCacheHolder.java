package unnamed;

/** CacheManager under the name PlayerPage reaches it by. */
public final class MediaCacheHolder {
    public static final CacheManager INSTANCE = CacheManager.INSTANCE;

    private MediaCacheHolder() {
    }
}
