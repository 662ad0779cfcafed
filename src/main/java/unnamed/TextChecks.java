package unnamed;

/** kotlin's isBlank under the holder name MovieDetailLambda calls. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
