/*
 * Turns a failure into a short user-facing message: known network exception types map to fixed
 * Chinese texts, a throwable whose own message already holds Chinese characters is shown trimmed,
 * any other IOException gets a generic network text, and everything else falls back to the
 * caller's default.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ErrorMessages {
    public static final Regex cjkPattern = new Regex("[\\u4e00-\\u9fff]");

    public static final String toUserMessage(String str, Throwable th) {
        if (th == null) {
            return str;
        }
        // The four specific checks must stay ahead of the IOException fallback, because each of
        // these types is itself an IOException.
        if (th instanceof UnknownHostException) {
            return "网络连接失败，请检查网络后重试";
        }
        if (th instanceof SocketTimeoutException) {
            return "请求超时，请稍后重试";
        }
        if (th instanceof ConnectException) {
            return "无法连接服务器，请稍后重试";
        }
        if (th instanceof SSLException) {
            return "安全连接失败，请稍后重试";
        }
        String message = th.getMessage();
        String strTrimToString = message != null ? StringsKt.trim(message).toString() : "";
        // Messages that already contain Chinese text are shown directly, capped at 120 characters.
        if (strTrimToString.length() > 0 && cjkPattern.toPattern().matcher(strTrimToString).find()) {
            if (strTrimToString.length() > 120) {
                strTrimToString = StringsKt.take(strTrimToString, 120);
            }
            return strTrimToString;
        }
        return th instanceof IOException ? "网络请求失败，请稍后重试" : str;
    }
}
