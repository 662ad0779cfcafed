package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for material3's Surface and foundation's BorderStroke: a box filled with the colour (no border drawn). */
public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // ContentColor and both elevations are ignored, unlike material3's Surface, which provides
        // contentColor to content and draws elevation.
        LayoutNode box = composer.startLeaf(-21, LayoutNode::new);
        box.policy = new MeasurePolicy(MeasurePolicy.BOX, android.view.Gravity.CENTER);
        box.modifier = Modifier.background(modifier == null ? BaseModifier.INSTANCE : modifier, color, shape);
        content.invoke(composer, 0);
        composer.endNode();
    }

    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
    }

    public static final class BorderStroke {
        public final float width;
        public final long color;

        BorderStroke(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }
}
