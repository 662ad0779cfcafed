package unnamed;

/** Stand-in for Compose's Shape; RectangleShape and RoundedCornerShape (the same here: nothing is drawn by shape). */
public class Shape {
    public static final Shape RECTANGLE = new Shape();

    /** RoundedCornerShape(radius). */
    public static Shape rounded(float radius) {
        return RECTANGLE;
    }

    Shape() {
    }
}
