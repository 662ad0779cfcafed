package unnamed;

/** Compose foundation's size modifiers under their obfuscated holder name: a is fillMaxWidth(). */
public final class m63 {
    public static final Modifier a = SizeModifiers.FILL_MAX_WIDTH;

    private m63() {
    }
}
