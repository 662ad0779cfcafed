package unnamed;

import java.io.IOException;

/** okhttp's Call as part of the code makes it: new HttpCall(client, request) is client.newCall(request). */
public final class HttpCall {
    private final okhttp3.Call call;

    public HttpCall(NetClient client, HttpRequest request) {
        call = client.http.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
