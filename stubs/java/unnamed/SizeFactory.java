package unnamed;

/** Modifier.Companion (the empty modifier) under the holder name ComposeLambda reads. */
public final class SizeFactory {
    public static final Modifier EMPTY = BaseModifier.INSTANCE;

    private SizeFactory() {
    }
}
