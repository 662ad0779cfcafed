package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's AlertDialog: a panel over the screen with the title, the text and the buttons; back asks it to close. */
public final class LambdaOps {
    private LambdaOps() {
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
