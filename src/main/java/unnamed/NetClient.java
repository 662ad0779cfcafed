package unnamed;

import java.util.concurrent.TimeUnit;

/** okhttp's OkHttpClient as part of the code holds it: the client, its newBuilder(), and one made from a NetClientBuilder. */
public final class NetClient {
    public final okhttp3.OkHttpClient http;

    public NetClient(okhttp3.OkHttpClient http) {
        this.http = http;
    }

    /** OkHttpClient(builder): the base client with the builder's timeouts (ms). */
    public NetClient(NetClientBuilder builder) {
        this(builder.base.newBuilder().connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS).callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS).build());
    }

    public NetClientBuilder newBuilder() {
        return new NetClientBuilder(http);
    }
}
