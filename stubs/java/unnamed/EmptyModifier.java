package unnamed;

/** Compose's Modifier.Companion (the empty modifier) under the name part of the code reads. */
public final class EmptyModifier extends Modifier {
    public static final EmptyModifier instance = new EmptyModifier();
    /** The same, under the name MovieDetailLambda reads. */
    public static final EmptyModifier INSTANCE = instance;

    private EmptyModifier() {
    }
}
