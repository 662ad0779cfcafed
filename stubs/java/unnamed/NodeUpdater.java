package unnamed;

/** Stand-in for Compose's Updater: puts values on the node opened last. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void apply(Composer composer, NodeAction block) {
        update(composer, (NodeSetterBlock) block);
    }

    public static void update(Composer composer, NodeSetterBlock block) {
    }

    public static void initialize(Composer composer, NodeSetterBlock block) {
        update(composer, block);
    }

    /** Updater.update with the key-hash block, as some files spell it. */
    public static void applyKeyHash(Composer composer, NodeApplier block) {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, KeyHashApplier block) {
        set(setter, composer, hash);
    }

    /** set and update under the names part of the code calls. */
    public static void applySetter(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void applyBlock(Composer composer, KeyHashApplier block) {
    }
}
