package unnamed;

/** Updater.set(compositeKeyHash) under the name part of the code calls (see NodeUpdater). */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeSetterBlock block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
