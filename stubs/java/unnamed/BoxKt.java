package unnamed;

/** Compose foundation's Box(modifier) under the holder name ActionLambda gives it. */
public final class BoxKt {
    private BoxKt() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
