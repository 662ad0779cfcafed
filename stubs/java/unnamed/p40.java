package unnamed;

/** Compose's Composer.Companion under its obfuscated name: a is Empty. */
public final class p40 {
    public static final r5 a = ComposerUtils.EMPTY;

    private p40() {
    }
}
