package unnamed;

/** Compose's Color constants under their obfuscated holder name: b is Black, f Transparent. */
public final class ny {
    public static final long b = Color.Black;
    public static final long f = Color.Transparent;

    private ny() {
    }
}
