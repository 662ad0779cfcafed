/*
 * Builds one contact card as a full-width column holding a bold title, a small subtitle and the
 * value shown as a text button. Every string and action comes from the constructor, so each
 * invocation lays out the same card. The column node opened at the start is closed at the end, and
 * the texts and button composed in between become its children.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A contact card's content (AboutSections.InfoCard): its title, its subtitle and its value. Tapping the value runs the
 * first action (open), tapping the rest of the card the second (copy).
 */
public final class InfoCardContent implements ComposeFunction3 {
    private final String title;
    private final String subtitle;
    private final String text;
    private final Function0<Object> onDetailClick;
    private final Function0<Object> onFeedbackClick;

    public InfoCardContent(String title, String subtitle, String text, Function0<Object> onDetailClick, Function0<Object> onFeedbackClick, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.onDetailClick = onDetailClick;
        this.onFeedbackClick = onFeedbackClick;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LayoutNode column = composer.startLeaf(1089819773, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        // The card-wide click sits on the padded, width-filling column modifier, so taps that the
        // inner text button does not take reach the column's own action.
        column.modifier = Modifier.clickable(Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 14.0F, 12.0F, 14.0F, 12.0F), onFeedbackClick);
        TextComposables.text(title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
        // The subtitle's style is read from the composition's typography, so it follows the
        // current theme.
        TextComposables.text(subtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131070);
        ButtonComposables.textButton(onDetailClick, null, (s, c, f) -> {
            // The value's colour is the primary colour read from the LoadingKey.LOCAL composition
            // local.
            TextComposables.text(text, null, ((LoadingState) ((Composer) c).consume(LoadingKey.LOCAL)).primary, 0L, null, 0L, 0L, 0, false, 0, 0,
                    null, (Composer) c, 0, 0, 262138);
            return Unit.INSTANCE;
        }, composer);
        // This closes the node opened by startLeaf; the two calls must stay paired or later nodes
        // attach to the wrong parent.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
