package unnamed;

import kotlin.jvm.functions.Function1;

/** foundation's Canvas and Compose's AndroidView under the names part of the code calls. */
public final class ViewOps {
    private ViewOps() {
    }

    /** Canvas(modifier, onDraw): a box of the modifier's size; the stand-in draws nothing, so onDraw is not run. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    /** AndroidView(factory, modifier, update): AndroidViews'. */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidViews.androidView(factory, modifier, update, composer, changed, defaults);
    }
}
