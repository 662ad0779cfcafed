package unnamed;

/** Stand-in for Compose's Modifier.Companion: the empty modifier. */
public final class BaseModifier extends Modifier implements EmptyModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
