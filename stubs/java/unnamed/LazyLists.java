/*
 * Composes every item at once into a ScrollView, with none of LazyColumn's lazy measuring or
 * recycling; state, arrangement, horizontal alignment, fling behaviour, userScrollEnabled and
 * reverseLayout are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's LazyColumn: a ScrollView holding a column that composes every item. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(int changed, int defaults, Object state, Arrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, Function1 content, Composer composer, Object userScrollEnabled, Modifier modifier,
            PaddingValues contentPadding, boolean reverseLayout) {
        LazyListScope scope = new ComposeScope();
        content.invoke(scope);
        LayoutNode scroll = composer.startLeaf(-22, ScrollNode::new);
        scroll.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        LayoutNode column = composer.startLeaf(-23, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        column.modifier = contentPadding == null ? SizeModifiers.FILL_MAX_WIDTH
                : Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom);
        for (int i = 0; i < scope.items.size(); i++) {
            Object key = scope.keys.get(i);
            composer.startReplaceGroup(key != null ? key.hashCode() : i);
            scope.items.get(i).invoke(scope, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endNode();
    }

    /** LazyColumn as ComposeSectionRenderer calls it, with the modifier under its other name. */
    public static void lazyColumn(int changed, int defaults, Object state, Arrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, Function1 content, Composer composer, Object userScrollEnabled, UiModifier modifier,
            PaddingValues contentPadding, boolean reverseLayout) {
        lazyColumn(changed, defaults, state, arrangement, horizontalAlignment, flingBehavior, content, composer, userScrollEnabled,
                (Modifier) modifier, contentPadding, reverseLayout);
    }

    static final class ScrollNode extends LayoutNode {
        @Override
        int kindOfView() {
            return -3;
        }

        @Override
        View create(Context context) {
            return new ScrollView(context);
        }
    }
}
