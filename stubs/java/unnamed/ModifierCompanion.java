package unnamed;

/** Compose's Modifier companion (the empty modifier) under the name ActionLambda gives it. */
public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
