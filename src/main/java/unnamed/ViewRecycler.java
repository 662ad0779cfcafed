package unnamed;

import java.util.List;

/** items(list, contentType = ...): every row of a page has the default content type. */
public final class ViewRecycler implements ItemCallback {
    public ViewRecycler(int kind, List list) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
