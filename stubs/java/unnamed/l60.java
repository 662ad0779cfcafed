package unnamed;

/** Compose's rememberComposableLambda (U) under its obfuscated holder name. */
public final class l60 {
    private l60() {
    }

    public static ComposableLambda U(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
