package unnamed;

/**
 * Stand-in for Compose's ComposeUiNode key-hash block; the stand-in's nodes keep no key hash. MediaScreenUtils.DetailScreen
 * holds the node setters under this type too: such a block stands for its setter.
 */
public final class NodeSetterBlock implements KeyHashApplier, NodeApplier, NodeAction, HashSetterBlock {
    public static final NodeSetterBlock APPLY_COMPOSITE_KEY_HASH = new NodeSetterBlock();
    /** The same block under the name part of the code reads. */
    public static final NodeSetterBlock SET_LAYOUT_DIRECTION = APPLY_COMPOSITE_KEY_HASH;

    /** The setter this block stands for (none for the key-hash block). */
    final NodeSetter setter;

    private NodeSetterBlock() {
        this(null);
    }

    NodeSetterBlock(NodeSetter setter) {
        this.setter = setter;
    }
}
