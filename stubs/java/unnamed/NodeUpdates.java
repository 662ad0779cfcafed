package unnamed;

/** Compose's Updater under the name NodeUpdates, which part of the code uses; hands on to NodeUpdater. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer, KeyHashApplier block) {

    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeApplier block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
