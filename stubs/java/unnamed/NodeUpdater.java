package unnamed;

/** Stand-in for Compose's Updater: puts values on the node opened last. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.set(((Composer) composer).currentNode(), value);
    }

    public static void update(UiComposer composer, KeyHashApplier block) {
    }

    public static void setCompositeKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer target, KeyHashApplier block) {
        set(setter, composer, hash);
    }

    /** set and update under the names part of the code calls. */
    public static void applySetter(NodeSetter setter, UiComposer composer, Object value) {
        set(setter, composer, value);
    }

    public static void applyBlock(UiComposer composer, KeyHashApplier block) {
    }
}
