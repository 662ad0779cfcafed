/*
 * Draws one paragraph of a section as text, using the index argument as a position in the list.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** A section's paragraph item (SelectionMenuLambda kind 0): the paragraph at the item's index. */
public final class SectionItemLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final List list;

    public SectionItemLambda(List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index is cast to Integer and must lie inside the list, or get throws.
        TextComposables.text((String) list.get((Integer) index), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
