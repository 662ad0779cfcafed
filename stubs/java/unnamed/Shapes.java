package unnamed;

/** Compose foundation's RoundedCornerShape under the holder name ActionLambda gives it. */
public final class Shapes {
    private Shapes() {
    }

    public static Shape rounded(float radius) {
        return Shape.rounded(radius);
    }
}
