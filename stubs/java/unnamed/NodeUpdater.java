package unnamed;

/** Stand-in for Compose's Updater: puts values on the node opened last. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.set(((Composer) composer).currentNode(), value);
    }

    public static void update(UiComposer composer, NodeSetterBlock block) {
    }

    /** Updater.update with the key-hash block, as some files spell it. */
    public static void applyKeyHash(UiComposer composer, NodeApplier block) {
    }

    public static void setCompositeKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer target, NodeApplier block) {
        set(setter, composer, hash);
    }
}
