package unnamed;

import io.welmenia.android.core.model.ShareItem;

/** A list row's click: hands the row's ShareItem to the list's onItemClick. */
public final class ShareItemCallback implements ClickCallback {
    private final ItemCallback onItemClick;
    private final ShareItem item;

    public ShareItemCallback(ItemCallback onItemClick, ShareItem item, int kind) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onItemClick.invoke(item);
    }
}
