package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Compose's LazyListScope under the name part of the code casts LazyColumn's content receiver to: the LazyListScope
 * that LazyLists' lazyColumn fills (ComposeScope extends it), with items under its name addItems.
 */
public class ListContentScope extends LazyListScope {
    ListContentScope() {
    }

    /** items(count, key, contentType, itemContent). */
    public void addItems(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
