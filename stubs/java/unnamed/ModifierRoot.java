package unnamed;

/** Compose's Modifier.Companion (the empty modifier) under the name some files use. */
public final class ModifierRoot extends Modifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
