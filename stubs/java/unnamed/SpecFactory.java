package unnamed;

/** Compose ui's materializeModifier under the holder name PlaybackSourcePanel gives it. */
public final class SpecFactory {
    private SpecFactory() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
