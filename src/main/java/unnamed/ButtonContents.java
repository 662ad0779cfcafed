package unnamed;

/**
 * Composable button labels under the holder name the code reads. headerAction, the 观看历史 header's button, is the
 * code's 全部 label (ActionHandler kind 27) as a button's content. MovieSectionRenderer's config row's and movie row's second
 * buttons have no label lambda in the source: each is a text naming what it does.
 */
public final class ButtonContents {
    public static final ContentLambda headerAction = new ContentLambda(-2034620907,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> new ActionHandler(0, 27).invoke(composer, changed),
            false);
    public static final kotlin.jvm.functions.Function3 configContent = ActionLabels.label("设置");
    public static final kotlin.jvm.functions.Function3 secondaryContent = ActionLabels.label("详情");
    // A share's and a request's two buttons (the account's cards): the code's 编辑分享 / 删除分享 and 编辑求片 / 删除求片 (ActionHandler 5, 3, 10, 4).
    public static final kotlin.jvm.functions.Function3 shareFirstContent = (scope, composer, changed) -> new ActionHandler(5).invoke(composer, changed);
    public static final kotlin.jvm.functions.Function3 shareSecondContent = (scope, composer, changed) -> new ActionHandler(3).invoke(composer, changed);
    public static final kotlin.jvm.functions.Function3 requestFirstContent = (scope, composer, changed) -> new ActionHandler(10).invoke(composer, changed);
    public static final kotlin.jvm.functions.Function3 requestSecondContent = (scope, composer, changed) -> new ActionHandler(4).invoke(composer, changed);

    private ButtonContents() {
    }
}
