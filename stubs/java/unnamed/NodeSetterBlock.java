package unnamed;

/** Stand-in for Compose's ComposeUiNode key-hash block; the stand-in's nodes keep no key hash. */
public final class NodeSetterBlock implements NodeApplier {
    public static final NodeSetterBlock APPLY_COMPOSITE_KEY_HASH = new NodeSetterBlock();

    private NodeSetterBlock() {
    }
}
