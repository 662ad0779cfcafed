package unnamed;

/** The string concatenations the minifier outlined from the code's string templates ("a" + b + "c"). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** setKeyHash with the setter held as a NodeSetterBlock (MediaScreenUtils.DetailScreen). */
    public static void updateHash(int hash, Composer composer, NodeSetterBlock setter, Composer target, HashSetterBlock block) {
        ComposeNodeSetter.update(setter, composer, hash);
    }

    /** Updater.set(compositeKeyHash) under the holder name ComposeLambda calls (see NodeUpdater). */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeSetterBlock block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
