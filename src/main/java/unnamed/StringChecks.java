package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's isBlank under the holder name part of the code calls. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean blank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
