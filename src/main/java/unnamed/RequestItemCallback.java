package unnamed;

import io.welmenia.android.core.model.RequestItem;

/** A list row's click: hands the row's RequestItem to the list's onItemClick. */
public final class RequestItemCallback implements ClickCallback {
    private final ItemCallback onItemClick;
    private final RequestItem item;

    public RequestItemCallback(ItemCallback onItemClick, RequestItem item, int kind) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return onItemClick.invoke(item);
    }
}
