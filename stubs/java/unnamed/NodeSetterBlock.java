package unnamed;

/** Stand-in for Compose's ComposeUiNode key-hash block; the stand-in's nodes keep no key hash. */
public final class NodeSetterBlock implements KeyHashApplier, NodeApplier, NodeAction {
    public static final NodeSetterBlock APPLY_COMPOSITE_KEY_HASH = new NodeSetterBlock();
    /** The same block under the name part of the code reads. */
    public static final NodeSetterBlock SET_LAYOUT_DIRECTION = APPLY_COMPOSITE_KEY_HASH;

    private NodeSetterBlock() {
    }
}
