package unnamed;

/** Compose's materializeModifier under the name part of the code calls (see ComposeHelpers). */
public final class Materializer {
    private Materializer() {
    }

    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return ComposeHelpers.materializeModifier(composer, (Modifier) modifier);
    }
}
