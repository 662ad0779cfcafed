package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The labels of a found resource's buttons (SearchResultContent's default kind): the code's content lambdas for them
 * are not in the source, so each is a text naming what its button does.
 */
public final class ActionLabels {
    public static final Function3 onlineContent = label("在线播放");
    public static final Function3 downloadContent = label("打开网盘");
    public static final Function3 sourcePrimaryContent = label("打开磁力");
    public static final Function3 sourceSecondaryContent = label("复制链接");
    public static final Function3 otherContent = label("打开链接");

    private ActionLabels() {
    }

    static Function3 label(String text) {
        return (scope, composer, changed) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }
}
