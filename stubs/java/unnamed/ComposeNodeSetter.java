package unnamed;

/** Compose's Updater under the name some of the code's files give it: hands on to NodeUpdater. */
public final class ComposeNodeSetter {
    private ComposeNodeSetter() {
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }

    public static void runBlock(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }
}
