package unnamed;

import kotlin.jvm.functions.Function3;

/** The empty page's row; the code gives it no text, so it is a blank space. */
public final class EmptyStateContent implements Function3<Object, Object, Object, Object> {
    public EmptyStateContent(MutableIntState pageState, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode box = ((Composer) composer).startLeaf(-41, LayoutNode::new);
        box.modifier = SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 48f);
        ((Composer) composer).endNode();
        return kotlin.Unit.INSTANCE;
    }
}
