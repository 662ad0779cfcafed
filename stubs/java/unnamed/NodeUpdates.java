package unnamed;

/** Compose's Updater under the name some files use: hands on to NodeUpdater. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeApplier block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
