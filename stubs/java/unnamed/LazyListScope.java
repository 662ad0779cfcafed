package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/** Stand-in for LazyListScope (the item receiver is the same object, standing for LazyItemScope). */
public class LazyListScope extends ContentScope {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Function3> items = new ArrayList<>();

    public void item(Object key, Object contentType, Function3 content) {
        keys.add(key);
        items.add(content);
    }
}
