package unnamed;

/**
 * Composable button labels under the holder name the code reads. headerAction, the 观看历史 header's button, is the
 * code's 全部 label (ActionHandler kind 27) as a button's content. MovieSectionRenderer's buttons (a config row's, a movie
 * row's second one, a share's and a request's two) have no label lambda in the source: each is a text naming what it does.
 */
public final class ButtonContents {
    public static final ContentLambda headerAction = new ContentLambda(-2034620907,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> new ActionHandler(0, 27).invoke(composer, changed),
            false);
    public static final kotlin.jvm.functions.Function3 configContent = ActionLabels.label("设置");
    public static final kotlin.jvm.functions.Function3 secondaryContent = ActionLabels.label("详情");
    public static final kotlin.jvm.functions.Function3 shareFirstContent = ActionLabels.label("编辑");
    public static final kotlin.jvm.functions.Function3 shareSecondContent = ActionLabels.label("删除");
    public static final kotlin.jvm.functions.Function3 requestFirstContent = ActionLabels.label("编辑");
    public static final kotlin.jvm.functions.Function3 requestSecondContent = ActionLabels.label("删除");

    private ButtonContents() {
    }
}
