package unnamed;

/** Updater.set(compositeKeyHash) under the holder name MovieDetailLambda calls, and its label text: the prefix, then the value when there is one. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeAction block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, (NodeSetterBlock) block);
    }

    public static String labeled(String prefix, String value) {
        return value == null ? prefix : prefix + value;
    }
}
