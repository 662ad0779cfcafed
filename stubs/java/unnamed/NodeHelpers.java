package unnamed;

/** Compose's compound-key-hash update under the name NodeHelpers.setKeyHash, which part of the code uses; hands on to NodeUpdater. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer target, KeyHashApplier block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
