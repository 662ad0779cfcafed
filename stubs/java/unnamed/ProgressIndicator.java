package unnamed;

/** material3's CircularProgressIndicator under the holder name MovieDetailLambda calls: a ProgressBar. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void indicator(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        LayoutNode node = composer.startLeaf(-25, ButtonComposables.ProgressNode::new);
        node.modifier = (Modifier) modifier;
        composer.endNode();
    }
}
