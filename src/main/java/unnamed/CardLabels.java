package unnamed;

/**
 * The community detail's texts (MediaScreenUtils.DetailScreen): the dialogs' titles and texts, CommentActionContent's
 * kinds 0 and 2 to 5, and the bar that shows the detail's last message.
 */
public final class CardLabels {
    public static final ContentLambda commentDialogTitle = new ContentLambda(-1529426311, new CommentActionContent(0), false);
    public static final ContentLambda confirmDialogTitle = new ContentLambda(-1268398566, new CommentActionContent(2), false);
    public static final ContentLambda confirmDialogText = new ContentLambda(1457658395, new CommentActionContent(3), false);
    public static final ContentLambda deleteDialogTitle = new ContentLambda(-114581060, new CommentActionContent(4), false);
    public static final ContentLambda deleteDialogText = new ContentLambda(-1683746563, new CommentActionContent(5), false);

    private CardLabels() {
    }

    /** The message bar: a message that is not blank shows at the foot of the screen; tapping it dismisses it. */
    public static void commentBar(String message, ClickCallback onDismiss, Composer composer, int changed) {
        if (message == null || message.trim().isEmpty()) {
            composer.startReplaceGroup(-1136862930);
        } else {
            composer.startReplaceGroup(-1136862929);
            ButtonComposables.textButton(onDismiss, SizeModifiers.FILL_MAX_WIDTH, (scope, c, flags) -> {
                TextComposables.text(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }
}
