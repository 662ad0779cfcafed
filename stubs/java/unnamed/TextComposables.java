package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Stand-in for material3's Text: a TextView. */
public final class TextComposables {
    private TextComposables() {
    }

    /** defaults: bit i set means material3 parameter i was not given (color 2, fontWeight 6, maxLines 14, style 17). */
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer,
            int changed, int changed1, int defaults) {
        TextNode node = (TextNode) composer.startLeaf(-1, TextNode::new);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : (Modifier) modifier;
        node.text = text;
        node.style = style != null && (defaults & 0x20000) == 0 ? (TextStyle) style : new Typography().bodyLarge;
        node.color = (defaults & 4) == 0 && color != Color.Unspecified ? color : node.style.color;
        node.fontWeight = fontWeight != null && (defaults & 0x40) == 0 ? fontWeight : node.style.fontWeight;
        node.maxLines = (defaults & 0x4000) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        composer.endNode();
    }

    /** text under the name some of the code's files give it. */
    public static void showText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    static final class TextNode extends LayoutNode {
        String text;
        TextStyle style;
        long color;
        FontWeight fontWeight;
        int maxLines;

        @Override
        int kindOfView() {
            return -2;
        }

        @Override
        View create(Context context) {
            return new TextView(context);
        }

        @Override
        void apply(View view) {
            super.apply(view);
            TextView textView = (TextView) view;
            textView.setText(text);
            textView.setTextSize(style.fontSize);
            textView.setTypeface(null, fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
            textView.setTextColor(color != Color.Unspecified ? Color.toArgb(color) : 0xFF1A1A1A);
            textView.setMaxLines(maxLines);
            textView.setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END);
        }
    }
}
