/*
 * Measures the single-line width of a possibly styled CharSequence with a TextPaint and caches
 * each step. getDesiredWidth first tries the fast BoringLayout metrics from getBoringMetrics. If
 * there are none, it measures the text from getMeasureText with Layout.getDesiredWidth, then pads
 * the result for letter spacing. Each getter fills its cache on its first call, so later changes
 * to the text or paint are not reflected.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthCalculator {

    public BoringLayout.Metrics boringMetrics;
    /**
     * This separate flag is needed because null is a valid cached result for boringMetrics,
     * meaning no boring metrics exist.
     */
    public boolean metricsComputed;
    public CharSequence strippedText;
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public float desiredWidth;
    public float minWidth;

    public TextWidthCalculator(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN marks a width as not yet computed, and getDesiredWidth checks for it before
        // measuring.
        this.desiredWidth = Float.NaN;
        this.minWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        BoringLayout.Metrics measureBoring;
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.heuristicFor(this.textDirection);
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // From API 33 a helper measures using the direction heuristic. Below that,
            // right-to-left text gets null metrics and therefore takes the full measurement path,
            // while other text uses BoringLayout.isBoring.
            if (Build.VERSION.SDK_INT >= 33) {
                measureBoring = BoringLayoutUtils.measureBoring(charSequence, textPaint, heuristic);
            } else if (heuristic.isRtl(charSequence, 0, charSequence.length())) {
                measureBoring = null;
            } else {
                measureBoring = BoringLayout.isBoring(charSequence, textPaint, null);
            }
            this.boringMetrics = measureBoring;
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    public final CharSequence getMeasureText() {
        CharSequence charSequence = this.strippedText;
        if (charSequence != null) {
            return charSequence;
        }
        CharSequence charSequence2 = this.text;
        if (charSequence2 instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence2;
            if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                SpannableString charSequence3 = null;
                CharacterStyle[] characterStyleArr = spanned.getSpans(0, charSequence2.length(), CharacterStyle.class);
                if (characterStyleArr != null && characterStyleArr.length != 0) {
                    // only spans that change metrics matter for measuring
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            // The copy is made lazily, only when there is a span to drop. Text
                            // without styles, or with only metric-affecting spans, keeps its
                            // original object.
                            if (charSequence3 == null) {
                                charSequence3 = new SpannableString(charSequence2);
                            }
                            charSequence3.removeSpan(characterStyle);
                        }
                    }
                    if (charSequence3 != null) {
                        charSequence2 = charSequence3;
                    }
                }
            }
        }
        this.strippedText = charSequence2;
        return charSequence2;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(this.desiredWidth)) {
            return this.desiredWidth;
        }
        // A value of -1 means no boring width is available and forces the slow path. A boring
        // width of exactly 0 is kept as it is.
        float f = -1;
        BoringLayout.Metrics metrics = getBoringMetrics();
        if (metrics != null) {
            f = metrics.width;
        }
        TextPaint textPaint = this.paint;
        if (f < 0.0f) {
            int length = getMeasureText().length();
            // The measured width is rounded up, so 41.2 becomes 42.
            f = (float) Math.ceil(Layout.getDesiredWidth(getMeasureText(), 0, length, textPaint));
        }
        // A non-zero width gets an extra half unit when letter spacing is set, either by a px or
        // em span or on the paint, so 42 becomes 42.5. A zero width stays 0.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (SpanUtils.hasSpan((Spanned) charSequence, PxLetterSpacingSpan.class) || SpanUtils.hasSpan((Spanned) charSequence, EmLetterSpacingSpan.class))) {
                f += 0.5f;
            } else if (textPaint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.desiredWidth = f;
        return f;
    }
}
