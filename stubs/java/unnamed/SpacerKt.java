package unnamed;

/** Compose foundation's Spacer under the holder name ActionLambda gives it. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
