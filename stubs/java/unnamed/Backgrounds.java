package unnamed;

/** Modifier.background(brush) under the holder name MovieDetailLambda calls: the brush's first colour. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(UiModifier modifier, GradientBrush brush) {
        return Modifier.background((Modifier) modifier, ((ColorValue) brush.colors.get(0)).value, Shape.RECTANGLE);
    }
}
