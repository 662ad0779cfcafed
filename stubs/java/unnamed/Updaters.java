package unnamed;

/** Compose's Updater under the name ActionLambda gives it: hands on to NodeUpdater. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }
}
