/*
 * Nothing is drawn through a painter here: the id goes straight to an ImageView, and image ignores
 * alignment and alpha, which Compose's Image applies.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Stand-in for Compose foundation's Image and Compose's painterResource: an ImageView showing the drawable. */
public final class ImageComposables {
    private ImageComposables() {
    }

    /**
     * Keeps only the resource id, whereas Compose's painterResource loads the drawable or vector
     * behind it.
     */
    public static Painter painterResource(int id, Composer composer) {
        return new Painter(id);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, float alpha,
            Composer composer, int changed) {
        ImageNode node = (ImageNode) composer.startLeaf(-2, ImageNode::new);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        node.resourceId = painter.resourceId;
        node.description = contentDescription;
        composer.endNode();
    }

    /** coil's AsyncImage: nothing is fetched; a plain grey placeholder of the modifier's size, described by the description. */
    public static void remoteImage(String url, String contentDescription, Modifier modifier, Composer composer) {
        ImageNode node = (ImageNode) composer.startLeaf(-24, ImageNode::new);
        node.modifier = SizeModifiers.height(modifier == null ? BaseModifier.INSTANCE : modifier, 120f);
        node.resourceId = 0;
        node.placeholder = true;
        node.description = contentDescription;
        composer.endNode();
    }

    static final class ImageNode extends LayoutNode {
        boolean placeholder;
        int resourceId;
        String description;

        @Override
        int kindOfView() {
            return -3;
        }

        @Override
        View create(Context context) {
            return new ImageView(context);
        }

        @Override
        void apply(View view) {
            super.apply(view);
            if (resourceId != 0) {
                ((ImageView) view).setImageResource(resourceId);
            } else if (placeholder) {
                ((ImageView) view).setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFFB0B0B0));
            }
            view.setContentDescription(description);
        }
    }
}
