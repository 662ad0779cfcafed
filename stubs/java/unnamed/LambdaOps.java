/*
 * Puts the dialog in the screen's own view tree, raised by elevation, where material3's
 * AlertDialog opens a separate window; the shape, container and content colours and properties are
 * ignored here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's AlertDialog: a panel over the screen with the title, the text and the buttons; back asks it to close. */
public final class LambdaOps {
    /** The detail's dialog texts, composable singletons the code reads under this name (CommentActionContent's labels). */
    public static final ComposableLambda commentDialogTitle = new ComposableLambda(-1044130461, new CommentActionContent(0), false);
    public static final ComposableLambda promptDialogTitle = new ComposableLambda(1473416772, new CommentActionContent(2), false);
    public static final ComposableLambda promptDialogText = new ComposableLambda(-1528376316, new CommentActionContent(3), false);
    public static final ComposableLambda commentActionTitle = new ComposableLambda(1135346691, new CommentActionContent(4), false);
    public static final ComposableLambda commentActionText = new ComposableLambda(-1811433565, new CommentActionContent(5), false);

    private LambdaOps() {
    }

    /** rememberComposableLambda under the name part of the code calls (see ComposableLambdas). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        composer.dialogBack = onDismissRequest::invoke;
        LayoutNode scrim = composer.startLeaf(-16, DialogNode::new);
        scrim.policy = new MeasurePolicy(MeasurePolicy.BOX, android.view.Gravity.CENTER);
        scrim.modifier = Modifier.clickable(Modifier.background(SizeModifiers.FILL_MAX_SIZE, Color.of(0x99000000L), Shape.RECTANGLE),
                onDismissRequest);
        LayoutNode panel = composer.startLeaf(-17, LayoutNode::new);
        panel.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        panel.modifier = Modifier.padding(Modifier.background(SizeModifiers.FILL_MAX_WIDTH, Color.of(0xFFFFFFFFL), Shape.RECTANGLE),
                24f, 24f, 24f, 16f);
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        LayoutNode buttons = composer.startLeaf(-18, LayoutNode::new);
        buttons.policy = new MeasurePolicy(MeasurePolicy.ROW, android.view.Gravity.END);
        buttons.modifier = SizeModifiers.FILL_MAX_WIDTH;
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }

    /** Lies above the rest of the screen. */
    static final class DialogNode extends LayoutNode {
        @Override
        View create(Context context) {
            View view = super.create(context);
            view.setElevation(1000f);
            return view;
        }
    }
}
