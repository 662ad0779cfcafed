package unnamed;

/** Stand-in for Compose foundation's Box measure policy factory. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutNode node = composer.startLeaf(-5, LayoutNode::new);
        node.modifier = modifier;
        composer.endNode();
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(MeasurePolicy.BOX, alignment.gravity);
    }
}
