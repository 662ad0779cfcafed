package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Compose's LazyListScope under the name SelectionMenuLambda gives it (the scope LazyLists' lazyColumn makes): item and items. */
public class ComposeScope extends ListContentScope {
    /** item(key, contentType, content). */
    public static void addItem(ComposeScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, null, content);
    }

    /** items(count, key, contentType, itemContent): one item per index. */
    public void addItems(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            Integer index = i;
            item(key != null ? key.invoke(index) : null, null, (scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed));
        }
    }
}
