/*
 * Composes one of two about-page pieces from fields fixed at construction. Kind 1 re-runs
 * AboutSections.PageScaffold with the stored onBack, content and changed flags. Any other kind
 * builds a full-width, vertically centred row holding a back button and the section title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two composable lambdas of the about pages: kind 1 composes AboutSections.PageScaffold again (its restart lambda);
 * kind 2 is a section page's top bar (AboutSections.ContactSection): the back arrow (ActionHandler kind 28) and the
 * section's title.
 */
public final class SlotUpdate implements SuspendFunction2 {
    private final int kind;
    private final int changed;
    private final Section section;
    private final Function0<Object> onBack;
    private final Function1<Object, Object> content;

    /**
     * Used for kind 1, so section stays null because only the row path reads it.
     */
    public SlotUpdate(int changed, int kind, Function0<Object> onBack, Function1<Object, Object> content) {
        this.kind = kind;
        this.changed = changed;
        this.section = null;
        this.onBack = onBack;
        this.content = content;
    }

    /**
     * Used for the row path, so content stays null and changed is 0, since only the kind 1 path
     * reads them.
     */
    public SlotUpdate(Section section, int kind, Function0<Object> onBack) {
        this.kind = kind;
        this.changed = 0;
        this.section = section;
        this.onBack = onBack;
        this.content = null;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        t21 composer = (t21) composerArg;
        if (kind == 1) {
            // ORing in 1 sets the lowest changed bit before the flags are updated for the restart
            // call.
            AboutSections.PageScaffold(onBack, content, composer, MediaTypeFactory.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The row node stays open until endNode, so the button and title composed in between
        // become its children.
        LayoutNode row = composer.startLeaf(-594853390, LayoutNode::new);
        row.policy = new MeasurePolicy(MeasurePolicy.ROW, android.view.Gravity.CENTER_VERTICAL);
        row.modifier = SizeModifiers.FILL_MAX_WIDTH;
        ButtonComposables.textButton(onBack, null, (scope, c, flags) -> new ActionHandler(28).invoke(c, 0), composer);
        TextComposables.text(section.title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineSmall, composer, 0, 0, 131002);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
