package unnamed;

import java.io.Closeable;

/** okhttp's Response as part of the code reads it: successful (isSuccessful) and close. */
public final class HttpResponse implements Closeable {
    public final okhttp3.Response response;
    public final boolean successful;

    HttpResponse(okhttp3.Response response) {
        this.response = response;
        successful = response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
