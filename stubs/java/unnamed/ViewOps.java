package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** foundation's Canvas and Compose's AndroidView under the names part of the code calls. */
public final class ViewOps {
    private ViewOps() {
    }

    /** Canvas(modifier, onDraw): a box of the modifier's size; the stand-in draws nothing, so onDraw is not run. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    /** AndroidView(factory, modifier, update): the view the factory makes from the context, made once at this place. */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidViewNode node = (AndroidViewNode) composer.startLeaf(-19, AndroidViewNode::new);
        node.factory = factory;
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        composer.endNode();
        if (update != null && node.made != null) {
            update.invoke(node.made);
        }
    }

    static final class AndroidViewNode extends LayoutNode {
        Function1 factory;
        View made;

        @Override
        int kindOfView() {
            return -5;
        }

        @Override
        boolean ownsChildren() {
            return false;
        }

        @Override
        View create(Context context) {
            made = (View) factory.invoke(context);
            return made;
        }
    }
}
