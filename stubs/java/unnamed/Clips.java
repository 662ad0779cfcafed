package unnamed;

/** Modifier.clip(shape) under the holder name MovieDetailLambda calls: the stand-in clips nothing. */
public final class Clips {
    private Clips() {
    }

    public static Modifier clip(UiModifier modifier, Shape shape) {
        return (Modifier) modifier;
    }
}
