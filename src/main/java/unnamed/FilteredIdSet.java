/*
 * Records a semantics node's configuration together with the ids of those of its children whose id
 * is a key in the given map. Children not in the map are left out.
 */
package unnamed;

import java.util.List;

public final class FilteredIdSet {
    public final SemanticsConfiguration tree;
    public final IntArraySet ids;

    public FilteredIdSet(SemanticsNode semanticsNode, IntKeyMap intKeyMap) {
        this.tree = semanticsNode.config;
        List children = SemanticsNode.getChildren(4, semanticsNode);
        // The capacity is sized to all children, an upper bound on how many ids can pass the
        // filter.
        this.ids = new IntArraySet(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode semanticsNode2 = (SemanticsNode) children.get(i);
            if (intKeyMap.containsKey(semanticsNode2.id)) {
                this.ids.add(semanticsNode2.id);
            }
        }
    }
}
