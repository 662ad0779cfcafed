/*
 * A leaf node whose root flag is computed once, at construction. The flag records whether any
 * ancestor reached through the parent chain reports isRoot. Parent links are read with volatile
 * Unsafe loads at PARENT_OFFSET.
 */
package unnamed;

import sun.misc.Unsafe;

public class RootNode extends ParentNode {
    public final boolean root;

    public RootNode(NodeBuilder builder) {
        super(true);
        boolean result = true;
        attachParent(builder);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = ParentNode.PARENT_OFFSET;
        NodeRef parentRef = (NodeRef) unsafe.getObjectVolatile(this, offset);
        ChildNode holder;
        if (parentRef instanceof NodeHolder) {
            holder = (NodeHolder) parentRef;
        } else {
            holder = null;
        }
        if (holder != null) {
            ParentNode parentNode = holder.getOwner();
            // Walk up the parent chain until a root is found or the chain ends
            while (true) {
                // The walk stops at the first ancestor that reports isRoot. A link that is not a
                // NodeHolder ends the walk with false. Example: a chain A to B, where B reports
                // isRoot, gives true.
                if (parentNode.isRoot()) {
                    root = result;
                    return;
                }
                NodeRef nextRef = (NodeRef) UnsafeAccess.UNSAFE.getObjectVolatile(parentNode, offset);
                ChildNode nextHolder;
                if (nextRef instanceof NodeHolder) {
                    nextHolder = (NodeHolder) nextRef;
                } else {
                    nextHolder = null;
                }
                if (nextHolder == null) {
                    break;
                }
                parentNode = nextHolder.getOwner();
            }
        }
        result = false;
        root = result;
    }

    @Override
    public final boolean isRoot() {
        return root;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }
}
