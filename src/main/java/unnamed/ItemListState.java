/*
 * Holds an item list together with a hasMore flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ItemListState {

    public final List items;
    public final boolean hasMore;

    public ItemListState(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

}
