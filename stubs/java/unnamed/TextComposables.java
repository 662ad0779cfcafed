/*
 * Builds TextView leaves in place of Compose text. Unlike material3's Text, it ignores fontSize,
 * letterSpacing, lineHeight, overflow, softWrap and minLines and takes the size only from the
 * style.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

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
        node.spans = null;
        composer.endNode();
    }

    /**
     * foundation's ClickableText: the annotated text, each annotation's range a link; a click on one calls onClick with
     * the offset where that range starts (the stand-in lays out no glyphs, so only an annotation's text can be hit).
     */
    public static void clickableText(AnnotatedText text, Modifier modifier, TextStyle style, int maxLines, Function1 onClick, Composer composer) {
        TextNode node = (TextNode) composer.startLeaf(-1, TextNode::new);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        node.text = text.text;
        node.style = style != null ? style : new Typography().bodyLarge;
        node.color = node.style.color;
        node.fontWeight = node.style.fontWeight;
        node.maxLines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        node.spans = text.spans;
        node.onClick = onClick;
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
        java.util.List<?> spans;
        Function1 onClick;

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
            if (spans == null) {
                textView.setText(text);
            } else {
                SpannableString linked = new SpannableString(text);
                for (Object range : spans) {
                    Span span = (Span) range;
                    linked.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            onClick.invoke(span.start);
                        }
                    }, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(linked);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setTextSize(style.fontSize);
            // Weights of 600 and up become bold and all others normal, whereas Compose draws each
            // weight.
            textView.setTypeface(null, fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
            // With no colour, a fixed dark grey is used rather than material3's content colour.
            textView.setTextColor(color != Color.Unspecified ? Color.toArgb(color) : 0xFF1A1A1A);
            textView.setMaxLines(maxLines);
            // Any line limit ellipsizes at the end, whereas Compose's default overflow clips.
            textView.setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END);
        }
    }
}
