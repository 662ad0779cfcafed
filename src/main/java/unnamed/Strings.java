package unnamed;

/** kotlin.text's StringsKt under the name part of the code calls. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
