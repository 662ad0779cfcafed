package unnamed;

/** Stand-in for Compose foundation's Spacer: an empty view of the modifier's size. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        LayoutNode node = composer.startLeaf(-4, LayoutNode::new);
        node.modifier = modifier;
        composer.endNode();
    }
}
