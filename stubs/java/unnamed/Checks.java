package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A merged holder under the name part of the code calls: Compose foundation's LazyVerticalGrid (card), a ScrollView
 * over a column that composes every item the content adds (the stand-in lays the cells out one under another).
 */
public final class Checks {
    private Checks() {
    }

    public static void card(CardBuilder columns, UiModifier modifier, Object state, PaddingValues contentPadding, Object reverseOrArrangement,
            Object verticalArrangement, Object horizontalArrangement, boolean userScrollEnabled, Object flingBehavior, Function1 content,
            Composer composer, int changed) {
        LazyLists.lazyColumn(changed, 0, state, Arrangements.TOP, null, flingBehavior, content, composer, null, (Modifier) modifier,
                contentPadding, false);
    }
}
