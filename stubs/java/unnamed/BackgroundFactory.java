package unnamed;

/** Stand-in for material3's HorizontalDivider (drawBackground): a full-width line of the given thickness. */
public final class BackgroundFactory {
    /** The app's list pieces merged here: the loading item (a progress row) and a divider item. */
    /** The empty modifier (Modifier.Companion) under the name PlaybackSourcePanel reads it by. */
    public static final Modifier DEFAULT = BaseModifier.INSTANCE;
    public static final kotlin.jvm.functions.Function3 SPACER = ButtonComposables.indicatorItem;
    public static final kotlin.jvm.functions.Function3 DIVIDER = (scope, composer, changed) -> {
        drawBackground(null, 1f, 0L, (Composer) composer, 0, 7);
        return kotlin.Unit.INSTANCE;
    };

    private BackgroundFactory() {
    }

    /** defaults: bit 0 modifier, bit 1 thickness (1 dp), bit 2 color (a light grey) were not given. */
    public static void drawBackground(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startLeaf(-30, LayoutNode::new);
        Modifier line = (defaults & 1) != 0 || modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier;
        line = line.copy();
        line.fillWidth = true;
        line.height = (defaults & 2) != 0 ? 1f : thickness;
        node.modifier = Modifier.background(line, (defaults & 4) != 0 ? Color.of(0xFFDDDDDDL) : color, Shape.RECTANGLE);
        composer.endNode();
    }
}
