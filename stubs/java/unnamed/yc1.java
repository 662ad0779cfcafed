package unnamed;

/** Compose's Updater under its obfuscated holder name: J is set, E the block form. */
public final class yc1 {
    private yc1() {
    }

    public static void J(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void E(Composer composer, NodeSetterBlock block) {
        NodeUpdater.update(composer, block);
    }
}
