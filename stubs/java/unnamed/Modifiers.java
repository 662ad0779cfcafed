package unnamed;

/** Compose foundation's modifier functions under the holder name some of the code's files give them. */
public final class Modifiers {
    /** Modifier.Companion (the empty modifier) under ComposeLambda's name. */
    public static final Modifier DEFAULT = BaseModifier.INSTANCE;

    private Modifiers() {
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifier.paddingSymmetric(modifier, horizontal, vertical);
    }
}
