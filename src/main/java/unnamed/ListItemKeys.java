package unnamed;

import java.util.List;

/** items(list, key = ...): the key of the row at an index. */
public final class ListItemKeys implements ItemCallback {
    private final ItemCallback key;
    private final List list;

    public ListItemKeys(ItemCallback key, int kind, List list) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
