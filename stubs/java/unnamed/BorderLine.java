package unnamed;

/** foundation's BorderStroke under the name MovieDetailLambda declares it by (see Cards.BorderStroke: no border is drawn). */
public class BorderLine extends Cards.BorderStroke {
    public BorderLine(float width, long color) {
        super(width, color);
    }
}
