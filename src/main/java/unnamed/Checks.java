package unnamed;

/**
 * A merged holder under the name part of the code calls: kotlin's Result.throwOnFailure and coerceIn (BackgroundJob, MovieDetailBlock) and Compose foundation's
 * LazyVerticalGrid (card, SearchResultContent's collection grid: the stand-in's LazyColumn, the cells one under another).
 */
public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void card(CardBuilder columns, UiModifier modifier, Object state, PaddingValues contentPadding, Object reverseOrArrangement,
            Object verticalArrangement, Object horizontalArrangement, boolean userScrollEnabled, Object flingBehavior,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        LazyLists.lazyColumn(changed, 0, state, Arrangements.TOP, null, flingBehavior, content, composer, null, (Modifier) modifier,
                contentPadding, false);
    }
}
