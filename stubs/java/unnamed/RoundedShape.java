package unnamed;

/** RoundedCornerShape(dp) and the default shape under the holder name MovieDetailLambda reads. */
public final class RoundedShape {
    public static final CornerShape defaultShape = rounded(0f);

    private RoundedShape() {
    }

    public static CornerShape rounded(float radius) {
        DpCorner corner = new DpCorner(radius);
        return new CornerShape(corner, corner, corner, corner);
    }
}
