package unnamed;

/** Compose's compound-key-hash update under the name NodeHelpers.setKeyHash, which part of the code uses; hands on to NodeUpdater. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, KeyHashApplier block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
