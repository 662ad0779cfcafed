package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose foundation's LazyColumn under the holder name part of the code calls: hands on to LazyLists. */
public final class LazyListComposables {
    private LazyListComposables() {
    }

    public static void lazyColumn(int changed, int defaults, Object state, Arrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, Function1 content, Composer composer, Object userScrollEnabled, UiModifier modifier,
            PaddingValues contentPadding, boolean reverseLayout) {
        LazyLists.lazyColumn(changed, defaults, state, arrangement, horizontalAlignment, flingBehavior, content, composer, userScrollEnabled,
                (Modifier) modifier, contentPadding, reverseLayout);
    }
}
