package unnamed;

/** Stand-in for Compose's Shape; only RectangleShape is used, and nothing is drawn by shape. */
public final class Shape {
    public static final Shape RECTANGLE = new Shape();

    /** RoundedCornerShape(radius). */
    public static Shape rounded(float radius) {
        return RECTANGLE;
    }

    private Shape() {
    }
}
