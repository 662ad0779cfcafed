package unnamed;

/** okhttp's OkHttpClient.Builder as part of the code sets it: its timeouts as fields, in ms (0 keeps the client's). */
public final class NetClientBuilder {
    final okhttp3.OkHttpClient base;
    public int connectTimeout;
    public int readTimeout;
    public int callTimeout;

    NetClientBuilder(okhttp3.OkHttpClient base) {
        this.base = base;
        connectTimeout = base.connectTimeoutMillis();
        readTimeout = base.readTimeoutMillis();
        callTimeout = base.callTimeoutMillis();
    }
}
