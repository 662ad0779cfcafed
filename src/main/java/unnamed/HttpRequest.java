package unnamed;

/** okhttp's Request as part of the code makes it: new HttpRequest(builder) is builder.build(). */
public final class HttpRequest {
    public final okhttp3.Request request;

    public HttpRequest(okhttp3.Request.Builder builder) {
        request = builder.build();
    }
}
