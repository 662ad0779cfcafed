package unnamed;

/** kotlin's isBlank under the holder name MovieDetailBlock calls. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
