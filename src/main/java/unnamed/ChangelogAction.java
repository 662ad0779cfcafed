package unnamed;

import io.welmenia.android.core.model.ChangelogItem;

/** A list row's click: hands the row's ChangelogItem to the list's onItemClick. */
public final class ChangelogAction implements ClickCallback {
    private final ItemCallback onItemClick;
    private final ChangelogItem item;

    public ChangelogAction(ItemCallback onItemClick, ChangelogItem item, int kind) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onItemClick.invoke(item);
    }
}
