package unnamed;

/** Compose's Updater under the holder name part of the code calls: hands on to NodeUpdater. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }
}
