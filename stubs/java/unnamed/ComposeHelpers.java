package unnamed;

/** Stand-in for Compose's materializeModifier: the stand-in's modifiers need no composition, so it is the modifier itself. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose's Color(long argb). */
    public static long argbToLong(long argb) {
        return Color.of(argb);
    }
}
