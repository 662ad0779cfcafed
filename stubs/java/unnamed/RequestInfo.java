package unnamed;

/** Stand-in for media3's MediaItem.RequestMetadata: the empty request metadata. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    private RequestInfo() {
    }
}
