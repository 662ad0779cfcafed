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

    /** Updater.set with a setter held as a NodeSetterBlock (MediaScreenUtils.DetailScreen). */
    public static void update(NodeSetterBlock setter, Composer composer, Object value) {
        NodeUpdater.set(setter.setter, composer, value);
    }

    public static void applyHashUpdater(Composer composer, HashSetterBlock block) {
        NodeUpdater.update(composer, (NodeSetterBlock) block);
    }

    /** collectAsState of a StateFlow. */
    public static MutableValue collectState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return ComposeOps.collectAsState(flow, composer);
    }

    public static void update(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }

    public static void runBlock(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }
}
