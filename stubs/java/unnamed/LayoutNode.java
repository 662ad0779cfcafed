package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Stand-in for Compose's LayoutNode: one node of the composed tree and the plain Android view that shows it
 * (FrameLayout for a Box, LinearLayout for a Column or Row; the leaf composables make their own views).
 */
public class LayoutNode {
    final ArrayList<LayoutNode> children = new ArrayList<>();
    MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.BOX, 0);
    Modifier modifier = BaseModifier.INSTANCE;
    private View view;
    private int viewKind = -1;

    View view(Context context) {
        int kind = kindOfView();
        if (view == null || kind != viewKind) {
            view = create(context);
            viewKind = kind;
        }
        return view;
    }

    int kindOfView() {
        return policy.kind;
    }

    /** The view for this node; called again only when the node's kind of layout changes. */
    View create(Context context) {
        if (policy.kind == MeasurePolicy.BOX) {
            return new FrameLayout(context);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(policy.kind == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return layout;
    }

    boolean ownsChildren() {
        return true;
    }

    /** Puts the node's current values on its view. */
    void apply(View view) {
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(policy.gravity);
        }
        Modifier modifier = this.modifier;
        if (modifier.background != null) {
            view.setBackgroundColor(Color.toArgb(modifier.background));
        }
        if (modifier.padding != null) {
            view.setPadding(px(view, modifier.padding[0]), px(view, modifier.padding[1]), px(view, modifier.padding[2]),
                    px(view, modifier.padding[3]));
        }
        if (modifier.onClick != null) {
            kotlin.jvm.functions.Function0 onClick = modifier.onClick;
            view.setOnClickListener(v -> onClick.invoke());
        } else if (view.hasOnClickListeners() && !(view instanceof android.widget.Button)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    /** Layout params for a child of this node, from the child's modifier. */
    ViewGroup.LayoutParams childParams(LayoutNode child) {
        Modifier m = child.modifier;
        View view = child.view;
        int width = m.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : m.width >= 0 ? px(view, m.width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = m.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : m.height >= 0 ? px(view, m.height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (policy.kind == MeasurePolicy.BOX) {
            return new FrameLayout.LayoutParams(width, height, m.align >= 0 ? m.align : policy.gravity);
        }
        if (m.weight > 0) {
            return policy.kind == MeasurePolicy.ROW ? new LinearLayout.LayoutParams(0, height, m.weight)
                    : new LinearLayout.LayoutParams(width, 0, m.weight);
        }
        return new LinearLayout.LayoutParams(width, height);
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
