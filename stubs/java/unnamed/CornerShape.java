package unnamed;

/** Compose's RoundedCornerShape with its four corners as MovieDetailLambda builds it (see Shape: nothing is drawn by shape). */
public class CornerShape extends Shape {
    public CornerShape(DpCorner topStart, DpCorner topEnd, DpCorner bottomEnd, DpCorner bottomStart) {
    }
}
