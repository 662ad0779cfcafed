package unnamed;

import kotlin.jvm.functions.Function3;

/** The search history dialog's button label (SearchResultContent kind 0), the code's content lambda under its minified holder name. */
public final class fh1 {
    public static final Function3 defaultColors = ActionLabels.label("清空");

    private fh1() {
    }
}
