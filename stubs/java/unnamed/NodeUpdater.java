package unnamed;

/** Stand-in for Compose's Updater: puts values on the node opened last. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void update(Composer composer, NodeSetterBlock block) {
    }

    public static void initialize(Composer composer, NodeSetterBlock block) {
        update(composer, block);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeSetterBlock block) {
        set(setter, composer, hash);
    }
}
