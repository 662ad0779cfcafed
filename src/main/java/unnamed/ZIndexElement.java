/*
 * Modifier element that always applies a z-index of 1.0: create builds a node with that value, and
 * update resets an existing node to it.
 */
package unnamed;

public final class ZIndexElement extends ModifierNodeElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare of two equal constants is always 0, so every ZIndexElement equals this
        // one, which matches the constant hashCode.
        if (obj instanceof ZIndexElement && Float.compare(1.0f, 1.0f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        ZIndexNode zIndexNode = new ZIndexNode();
        zIndexNode.zIndex = 1.0f;
        return zIndexNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ZIndexNode) modifierNode).zIndex = 1.0f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + 1.0f + ')';
    }
}
