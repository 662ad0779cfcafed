/*
 * Composes two profile rows inside restart groups. UserNameRow opens one row node holding the back
 * button and the bold name, while DetailRow adds three texts directly to whatever layout encloses
 * it. Each function composes or skips, then stores a ComposeLambda2 with its arguments so the
 * group can be composed again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The user profile page's rows (their restart lambdas are ComposeLambda2 kinds 5 and the default): the name row at its
 * top (the back arrow, ActionHandler kind 28, then the name) and a three-line detail row.
 */
public final class ProfileComposables {
    private ProfileComposables() {
    }

    public static void UserNameRow(String name, Function0<Object> onBack, Composer composer, int changed) {
        composer.startRestartGroup(-735406264);
        if (composer.shouldExecute(changed & 1, true)) {
            // This node stays open for both children and must be closed by endNode before the
            // restart group ends.
            LayoutNode row = composer.startLeaf(-735406263, LayoutNode::new);
            row.policy = new MeasurePolicy(MeasurePolicy.ROW, android.view.Gravity.CENTER_VERTICAL);
            row.modifier = SizeModifiers.FILL_MAX_WIDTH;
            ButtonComposables.textButton(onBack, null, (scope, c, flags) -> new ActionHandler(28).invoke(c, 0), composer);
            TextComposables.text(name, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineSmall, composer, 0, 0, 131002);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing to store; the restart lambda keeps name and onBack but not
        // the changed flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(name, onBack, null);
        }
    }

    public static void DetailRow(String title, String value, String caption, Composer composer, int changed) {
        composer.startRestartGroup(1964279850);
        // Only the caption gets a typography style, bodySmall; the title is bold in the default
        // style.
        if (composer.shouldExecute(changed & 1, true)) {
            TextComposables.text(title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
            TextComposables.text(value, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            TextComposables.text(caption, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(title, value, caption, 5);
        }
    }
}
