package unnamed;

import kotlin.jvm.functions.Function3;

/** The collection grid's text for a collection without movies (SwitchLambda2 kind 9); the code's lambda for it is not in the source. */
public final class StaticContent {
    public static final Function3 EMPTY_COLLECTION = ActionLabels.label("片单里还没有影片");

    private StaticContent() {
    }
}
