package unnamed;

/** Stand-in for media3's MediaItem.RequestMetadata: EMPTY, the one the app gives. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    private RequestInfo() {
    }
}
