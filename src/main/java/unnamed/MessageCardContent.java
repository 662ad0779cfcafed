/*
 * Composes a request or share detail card as a padded, full-width column. The column holds a bold
 * title, the subtitle and the body when the body is non-empty, followed by one text button for
 * each link found in the body. Each button hands its matched url to onAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The request/share detail card's content (MediaScreenUtils.ShowTitledMessage; its class is not in the source): the
 * title, the subtitle and the body, whose links (the netdisk or magnet links in a share's note) each hand their url
 * to onAction.
 */
public final class MessageCardContent implements ComposeFunction3 {
    /**
     * A match runs from the scheme to the first whitespace, so punctuation stuck to a link is
     * kept. For example, "magnet:?xt=abc, next" matches "magnet:?xt=abc,".
     */
    private static final java.util.regex.Pattern LINK = java.util.regex.Pattern.compile("(https?://|magnet:)\\S+");
    private final String title;
    private final String subtitle;
    private final String body;
    private final Function1 onAction;

    public MessageCardContent(String title, String subtitle, String body, Function1 onAction, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LayoutNode column = composer.startLeaf(-72, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 16f, 16f, 16f);
        TextComposables.text(title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
        TextComposables.text(subtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // An empty body adds no text, and the link loop below then finds no matches.
        if (!body.isEmpty()) {
            TextComposables.text(body, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        java.util.regex.Matcher links = LINK.matcher(body);
        while (links.find()) {
            String url = links.group();
            // Each button sits in a group keyed by its url's hash, so its composition identity
            // follows the url rather than its position among the matches.
            composer.startReplaceGroup(url.hashCode());
            ButtonComposables.textButton(() -> onAction.invoke(url), null, ActionLabels.label(url), composer);
            composer.endReplaceGroup();
        }
        // Closes the column opened by startLeaf; the optional body text and every link button are
        // composed between the two calls.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
