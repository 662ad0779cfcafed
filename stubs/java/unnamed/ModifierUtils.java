package unnamed;

/** Compose's materializeModifier under the holder name part of the code calls: the stand-in's modifiers are the modifier itself. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return (Modifier) modifier;
    }
}
