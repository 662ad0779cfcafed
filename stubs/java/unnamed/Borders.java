package unnamed;

/** foundation's BorderStroke(width, color) under the holder name MovieDetailLambda calls. */
public final class Borders {
    private Borders() {
    }

    public static BorderLine stroke(float width, long color) {
        return new BorderLine(width, color);
    }
}
