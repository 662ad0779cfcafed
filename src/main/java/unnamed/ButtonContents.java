package unnamed;

/**
 * Composable button labels under the holder name the code reads. headerAction, the 观看历史 header's button, is the
 * code's 全部 label (ActionHandler kind 27) as a button's content.
 */
public final class ButtonContents {
    public static final ContentLambda headerAction = new ContentLambda(-2034620907,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> new ActionHandler(0, 27).invoke(composer, changed),
            false);

    private ButtonContents() {
    }
}
