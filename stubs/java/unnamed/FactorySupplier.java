package unnamed;

/** Stand-in for the Supplier media3's ExoPlayer.Builder keeps for its media source factory (kind 1: the factory given). */
public final class FactorySupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object factory;

    public FactorySupplier(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory;
    }
}
