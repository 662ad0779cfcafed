package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's AndroidView: a node showing the view its factory makes from the context; update runs on it
 * after each composition. A new factory (the app makes one per player) makes the view again.
 */
public final class AndroidViews {
    private AndroidViews() {
    }

    public static void androidView(Function1 factory, UiModifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        ViewNode node = (ViewNode) composer.startLeaf(-20, ViewNode::new);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : (Modifier) modifier;
        if (node.factory != factory) {
            node.factory = factory;
            node.made++;
        }
        node.update = update;
        composer.endNode();
    }

    static final class ViewNode extends LayoutNode {
        Function1 factory;
        Function1 update;
        int made;

        @Override
        int kindOfView() {
            return -20 - made;
        }

        @Override
        View create(Context context) {
            return (View) factory.invoke(context);
        }

        @Override
        boolean ownsChildren() {
            return false;
        }

        @Override
        void apply(View view) {
            super.apply(view);
            if (update != null) {
                update.invoke(view);
            }
        }
    }
}
