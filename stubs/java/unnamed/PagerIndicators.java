/*
 * Every page is composed at once, and contentPadding, pageSpacing, reverseLayout and key are
 * ignored, whereas Compose's pager composes only the pages near its viewport.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose foundation's HorizontalPager: a row composing every page (the stand-in does not page or scroll). */
public final class PagerIndicators {
    private PagerIndicators() {
    }

    public static void horizontalPager(PagerState state, Modifier modifier, PaddingValues contentPadding, float pageSpacing,
            Object pageSize, Object beyondViewportPageCount, boolean reverseLayout, Object verticalAlignment, Object flingBehavior,
            Object key, Function4 pageContent, Composer composer, int changed) {
        LayoutNode row = composer.startLeaf(-24, LayoutNode::new);
        row.policy = new MeasurePolicy(MeasurePolicy.ROW, 0);
        row.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        int count = (Integer) ((Function0) state.pageCountState.getValue()).invoke();
        for (int page = 0; page < count; page++) {
            composer.startReplaceGroup(page);
            pageContent.invoke(null, page, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endNode();
    }
}
