package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for LazyListScope (the item receiver is the same object, standing for LazyItemScope): it collects the items
 * that LazyColumn (LazyLists) or LazyVerticalGrid (Checks.card) then compose. Part of the code adds items through the
 * list scope's other names (ListItemScope.addItem, items, the interval list).
 */
public class LazyListScope extends ListItemScope {
    /** The lazy list's default content type. */
    public static final ItemType DEFAULT_TYPE = new ItemType();
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Function3> items = new ArrayList<>();
    /** The items' intervals (LazyLayoutIntervalContent), adding to this scope. */
    public final IntervalList intervals = new IntervalList(this);

    LazyListScope() {
        super(null);
    }

    public void item(Object key, Object contentType, Function3 content) {
        keys.add(key);
        items.add(content);
    }

    /** item(key, content) as part of the code calls it, with the key lambda. */
    public static void addItem(LazyListScope scope, Function1 key, Function3 content) {
        scope.item(key == null ? null : key.invoke(null), null, content);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            item(key == null ? null : key.invoke(index), null, (scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed));
        }
    }
}
