package unnamed;

/** Compose ui's materializeModifier under its obfuscated holder name. */
public final class bq3 {
    private bq3() {
    }

    public static ez1 P(Composer composer, ez1 modifier) {
        return modifier;
    }
}
