package unnamed;

import java.util.List;

/** The content type of a section's paragraph items (SelectionMenuLambda kind 0, items(list)): none, as items() gives. */
public final class SectionItemsLambda implements ItemCallback {
    private final List list;

    public SectionItemsLambda(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        list.get((Integer) index);
        return null;
    }
}
