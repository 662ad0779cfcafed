package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyListScope (LazyColumn's content receiver): every item is composed at once, in
 * order, into the list's column (no measuring, no recycling; keys and content types are not used).
 */
public class ListItemScope extends ContentScope {
    private final Composer composer;

    ListItemScope(Composer composer) {
        this.composer = composer;
    }

    /** item(key, contentType, content): one item. */
    public static void addItem(ListItemScope scope, Object key, Function3 content, int defaults) {
        if (scope instanceof LazyListScope) {
            ((LazyListScope) scope).item(key, null, content);
            return;
        }
        content.invoke(scope, scope.composer, 0);
    }

    /** items(count, key, contentType, itemContent): the content for each index. */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            composer.startReplaceGroup(-30);
            itemContent.invoke(this, i, composer, 0);
            composer.endReplaceGroup();
        }
    }

    /** LazyColumn: a column holding the items that content adds. */
    public static void lazyColumn(Modifier modifier, Function1 content, Composer composer) {
        LayoutNode column = composer.startLeaf(-31, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        column.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        content.invoke(new ListItemScope(composer));
        composer.endNode();
    }
}
