package unnamed;

/** Stand-in for the Guava supplier media3's ExoPlayer.Builder keeps (kind 1: Suppliers.ofInstance). */
public final class IndexedSupplier implements java.util.function.Supplier<Object> {
    public final int kind;
    private final Object instance;

    public IndexedSupplier(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
