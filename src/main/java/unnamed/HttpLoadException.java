/*
 * Load error carrying an error code and a type. fromIOException maps an IOException to a code and
 * returns a CleartextNotPermittedException when the message reports refused cleartext traffic.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpLoadException extends DataLoadException {
    public final int type;

    public HttpLoadException() {
        super(2008);
        this.type = 1;
    }

    public static HttpLoadException fromIOException(IOException iOException, int type) {
        String message = iOException.getMessage();
        int errorCode;
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first to get
        // its own code.
        if (iOException instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null && CardComposables.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        if (errorCode == 2007) {
            return new CleartextNotPermittedException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted",
                    iOException, 2007);
        }
        return new HttpLoadException(iOException, errorCode, type);
    }

    // The unspecific code 2000 is reported as 2001 for opening failures.
    public HttpLoadException(IOException cause, int errorCode, int type) {
        super(cause, errorCode == 2000 && type == 1 ? 2001 : errorCode);
        this.type = type;
    }

    /**
     * Always sets type 1 and maps code 2000 to 2001, unlike the constructor above, which does so
     * only for type 1.
     */
    public HttpLoadException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode == 2000 ? 2001 : errorCode);
        this.type = 1;
    }
}
