package unnamed;

/** Modifier.Companion (the empty modifier) under the name part of the code reads. */
public final class DpTokens {
    public static final BaseModifier BASE = BaseModifier.INSTANCE;

    private DpTokens() {
    }
}
