package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A content lambda's receiver under the name part of the code casts it to (see ContentScope); part of the code also
 * gives LazyColumn's receiver this name, and adds items to it (ListItemScope answers).
 */
public interface ColumnScope {
    /** item(key, contentType, content) on LazyColumn's receiver. */
    static void addItem(ColumnScope scope, Object key, Function3 content, int defaults) {
        ListItemScope.addItem((ListItemScope) scope, key, content, defaults);
    }

    static void addContent(ColumnScope scope, Object key, Function3 content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    /** items(count, key, contentType, itemContent) on LazyColumn's receiver. */
    default void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        ((ListItemScope) this).items(count, key, contentType, itemContent);
    }
}
