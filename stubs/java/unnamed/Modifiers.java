package unnamed;

/** Compose foundation's modifier functions under the holder name some of the code's files give them. */
public final class Modifiers {
    /** Modifier.Companion (the empty modifier) under ComposeLambda's name. */
    public static final Modifier DEFAULT = BaseModifier.INSTANCE;
    /** The empty modifier (Modifier.Companion) and the fill modifiers under the names part of the code reads. */
    public static final Modifier companion = BaseModifier.INSTANCE;
    public static final Modifier base = BaseModifier.INSTANCE;
    public static final Modifier FILL_SIZE = SizeModifiers.FILL_MAX_SIZE;
    public static final Modifier FILL_WIDTH = SizeModifiers.FILL_MAX_WIDTH;
    public static final Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;

    private Modifiers() {
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifier.paddingSymmetric(modifier, horizontal, vertical);
    }
}
