/*
 * Draws no vector paths: the ImageView gets a solid square in the tint, whereas material3's Icon
 * paints the vector's shape in its tint.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

/** Stand-in for material3's Icon: an ImageView with a plain solid square in the tint, named by its description. */
public final class IconKt {
    private IconKt() {
    }

    /** Icon under the name part of the code calls. */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconNode node = (IconNode) composer.startLeaf(-12, IconNode::new);
        node.modifier = SizeModifiers.size(modifier == null ? BaseModifier.INSTANCE : modifier, 24f);
        node.description = contentDescription != null ? contentDescription : imageVector.name;
        // A default or unspecified tint becomes a fixed grey here, while material3 defaults to
        // LocalContentColor and leaves Color.Unspecified untinted.
        node.tint = tint == Color.Unspecified || (defaults & 8) != 0 ? Color.of(0xFF5F6368L) : tint;
        composer.endNode();
    }

    static final class IconNode extends LayoutNode {
        String description;
        long tint;

        @Override
        int kindOfView() {
            return -4;
        }

        @Override
        View create(Context context) {
            return new ImageView(context);
        }

        @Override
        void apply(View view) {
            super.apply(view);
            ((ImageView) view).setImageDrawable(new ColorDrawable(Color.toArgb(tint)));
            view.setContentDescription(description);
        }
    }
}
