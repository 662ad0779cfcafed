package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

/** kotlin.io's copyTo and closeFinally under the name part of the code calls. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static long copyTo(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
