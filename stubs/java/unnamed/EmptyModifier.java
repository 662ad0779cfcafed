package unnamed;

/** Compose's Modifier.Companion (the empty modifier) under the name part of the code reads. */
public final class EmptyModifier extends Modifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
    }
}
