package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's StringsKt under the name part of the code calls: each member hands on to the library. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
