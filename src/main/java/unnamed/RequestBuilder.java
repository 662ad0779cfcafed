package unnamed;

/** okhttp's Request.Builder under the name part of the code makes it by (new RequestBuilder(10): 10 is the merged class's kind). */
public final class RequestBuilder extends okhttp3.Request.Builder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
