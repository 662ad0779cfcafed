package unnamed;

/** kotlin's joinToString under the holder name ComposeLambdaCase gives it: hands on to CollectionsKt. */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...",
                (kotlin.jvm.functions.Function1) transform);
    }
}
