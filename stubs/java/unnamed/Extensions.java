package unnamed;

/** Compose foundation's Modifier.background under the holder name ActionLambda gives it. */
public final class Extensions {
    private Extensions() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifier.background(modifier, color, shape);
    }
}
