package unnamed;

/** Compose's Modifier companion under its obfuscated name: b is the empty modifier. */
public final class bz1 {
    public static final ez1 b = BaseModifier.INSTANCE;

    private bz1() {
    }
}
