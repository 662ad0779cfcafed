package unnamed;

/** Stand-in for Compose's materializeModifier: the stand-in's modifiers need no composition, so it is the modifier itself. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /**
     * A composable of the code's that takes no parameters: ActionHandler kind 0 is its restart lambda. Its body is in no
     * file and nothing calls it, so it composes nothing.
     */
    public static void render(int changed, Composer composer) {
    }

    /** Compose's Color(long argb). */
    public static long argbToLong(long argb) {
        return Color.of(argb);
    }
}
