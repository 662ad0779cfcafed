package unnamed;

import io.welmenia.android.core.model.ActivityItem;
import java.util.List;

/** The activity page's row: the entry's title, its type and user; the code gives the row no click. */
public final class ItemGridContent implements ComposeContent {
    private final List items;

    public ItemGridContent(List items, ItemCallback onShareClick, ItemCallback onRequestClick, ItemCallback onUserClick,
            ItemCallback onOpen, int kind) {
        this.items = items;
    }

    @Override
    public Object apply(Object scope, Object index, Object composer, Object changed) {
        ActivityItem item = (ActivityItem) items.get((Integer) index);
        CardComposablesKt.itemCard(item.getTitle(), item.getType() + " · " + item.getUsername(), "", null, null,
                item.getUsername(), null, null, null, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
