package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for material3's Card: a column on the card colour, clickable when given onClick. */
public final class Cards {
    private Cards() {
    }

    /** CardDefaults.cardColors(containerColor). */
    public static CardColors cardColors(long containerColor, Composer composer) {
        return new CardColors(containerColor);
    }

    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors, Object elevation,
            BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode column = composer.startLeaf(-21, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        Modifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        if (colors != null) {
            base = Modifier.background(base, colors.containerColor, shape);
        }
        column.modifier = onClick != null ? Modifier.clickable(base, onClick) : base;
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.endNode();
    }

    /** Card(modifier, shape, colors, elevation, border, content) without a click. */
    public static void card(UiModifier modifier, Shape shape, CardColors colors, Object elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        card(null, (Modifier) modifier, true, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** material3's CardColors: the container colour. */
    public static final class CardColors {
        final long containerColor;

        CardColors(long containerColor) {
            this.containerColor = containerColor;
        }
    }

    /** foundation's BorderStroke(width, color); the stand-in draws no border. */
    public static class BorderStroke {
        public BorderStroke(float width, long color) {
        }
    }
}
