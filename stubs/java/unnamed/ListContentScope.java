package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Compose's LazyListScope under the name part of the code casts it to: LazyColumn's content receiver (see ListItemScope). */
public class ListContentScope extends ListItemScope {
    ListContentScope(Composer composer) {
        super(composer);
    }

    /** items(count, key, contentType, itemContent). */
    public void addItems(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
