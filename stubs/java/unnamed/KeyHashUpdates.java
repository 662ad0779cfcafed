package unnamed;

/** Compose's compound-key-hash update under the name KeyHashUpdates, which part of the code uses; hands on to NodeUpdater. */
public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, KeyHashApplier block) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, target, block);
    }
}
