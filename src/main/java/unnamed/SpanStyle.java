/*
 * Holds an immutable text style of sixteen attributes: a foreground (color or brush with alpha),
 * packed long values for font size, letter spacing and background, and nullable font, decoration,
 * shadow and drawing settings. Equality is split between hasSameFontAttributes and
 * hasSameParagraphAttributes, which together compare every field. hashCode folds in the
 * foreground's color, brush and alpha and the inner values of several attributes. mergeWith hands
 * another style's values to SpanStyleMerger with this one as the base. Constructors chain from a
 * bit mask of defaults, to a plain color, to the full field list.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {
    /**
     * Holds a SolidColorStyle or, for the color value 16, UnspecifiedStyle; it is read through
     * getColor, getBrush and getAlpha.
     */
    public final ForegroundStyle textForegroundStyle;
    /**
     * Packed TextUnit value, compared with TextUnit.equalsValue; letterSpacing works the same way.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed color long, set to Colors.UNSPECIFIED when defaulted and compared bit for bit in
     * hasSameFontAttributes.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyle drawStyle;

    // Each set bit in i selects the default value for the matching parameter.
    public SpanStyle(long j, long j2, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j3, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long j4, TextDecoration textDecoration, Shadow shadow, int i) {
        // For example, i = 5 sets bits 1 and 4, so the color becomes Colors.UNSPECIFIED and
        // fontWeight becomes null while the rest pass through. Bit 8192 is tested with == 0 but
        // has the same meaning, and platformStyle is always null on this path.
        this((i & 1) != 0 ? Colors.UNSPECIFIED : j, (i & 2) != 0 ? TextUnit.UNSPECIFIED : j2, (i & 4) != 0 ? null : fontWeight, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : str, (i & 128) != 0 ? TextUnit.UNSPECIFIED : j3, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? Colors.UNSPECIFIED : j4, (i & 4096) != 0 ? null : textDecoration, (i & 8192) == 0 ? shadow : null, (PlatformSpanStyle) null);
    }

    /**
     * After an identity shortcut, returns false at the first differing field. Size and spacing use
     * TextUnit.equalsValue, background uses FloatUtils.equalsBits, and the rest use
     * UiHelpers.safeEquals.
     */
    public final boolean hasSameFontAttributes(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        if (!TextUnit.equalsValue(this.fontSize, spanStyle.fontSize)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.fontWeight, spanStyle.fontWeight)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.fontStyle, spanStyle.fontStyle)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.fontSynthesis, spanStyle.fontSynthesis)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.fontFamily, spanStyle.fontFamily)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.fontFeatureSettings, spanStyle.fontFeatureSettings)) {
            return false;
        }
        if (!TextUnit.equalsValue(this.letterSpacing, spanStyle.letterSpacing)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.baselineShift, spanStyle.baselineShift)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.textGeometricTransform, spanStyle.textGeometricTransform)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.localeList, spanStyle.localeList)) {
            return false;
        }
        long otherBackground = spanStyle.background;
        int stability = Colors.STABILITY;
        if (!FloatUtils.equalsBits(this.background, otherBackground)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.platformStyle, spanStyle.platformStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Covers the four fields the font check leaves out and has no identity shortcut.
     */
    public final boolean hasSameParagraphAttributes(SpanStyle spanStyle) {
        if (!UiHelpers.safeEquals(this.textForegroundStyle, spanStyle.textForegroundStyle)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.textDecoration, spanStyle.textDecoration)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.shadow, spanStyle.shadow)) {
            return false;
        }
        if (!UiHelpers.safeEquals(this.drawStyle, spanStyle.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null argument returns this unchanged. Otherwise each value of the argument goes to
     * SpanStyleMerger alongside this style, with its foreground split into color, brush and alpha;
     * the merger decides how the values combine.
     */
    public final SpanStyle mergeWith(SpanStyle spanStyle) {
        if (spanStyle == null) {
            return this;
        }
        ForegroundStyle other = spanStyle.textForegroundStyle;
        return SpanStyleMerger.merge(this, other.getColor(), other.getBrush(), other.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
    }

    /**
     * Equal only when both checks pass, so every field is compared; null and any non-SpanStyle
     * compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        return hasSameFontAttributes(spanStyle) && hasSameParagraphAttributes(spanStyle);
    }

    /**
     * Folds each value into a running total with a multiplier of 31, adding 0 for null fields.
     * fontWeight adds its raw weight, textDecoration adds its mask, and the packed longs go
     * through HashHelper.combine.
     */
    @Override
    public final int hashCode() {
        ForegroundStyle localForegroundStyle = this.textForegroundStyle;
        long color = localForegroundStyle.getColor();
        int stability = Colors.STABILITY;
        int result = Long.hashCode(color) * 31;
        Brush brush = localForegroundStyle.getBrush();
        int i = 0;
        int result2 = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        int result3 = (Float.hashCode(localForegroundStyle.getAlpha()) + result2) * 31;
        UnitType[] unitTypes = TextUnit.TYPES;
        int result4 = HashHelper.combine(result3, 31, this.fontSize);
        FontWeight fontWeight2 = this.fontWeight;
        int result5 = (result4 + (fontWeight2 != null ? fontWeight2.weight : 0)) * 31;
        FontStyle fontStyle2 = this.fontStyle;
        int result6 = (result5 + (fontStyle2 != null ? Integer.hashCode(fontStyle2.value) : 0)) * 31;
        FontSynthesis fontSynthesis2 = this.fontSynthesis;
        int result7 = (result6 + (fontSynthesis2 != null ? Integer.hashCode(fontSynthesis2.value) : 0)) * 31;
        FontFamily fontFamily2 = this.fontFamily;
        int result8 = (result7 + (fontFamily2 != null ? fontFamily2.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int result9 = HashHelper.combine((result8 + (str != null ? str.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift localBaselineShift = this.baselineShift;
        int result10 = (result9 + (localBaselineShift != null ? Float.hashCode(localBaselineShift.multiplier) : 0)) * 31;
        TextGeometricTransform localTextGeometricTransform = this.textGeometricTransform;
        int result11 = (result10 + (localTextGeometricTransform != null ? localTextGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localLocaleList = this.localeList;
        int result12 = HashHelper.combine((result11 + (localLocaleList != null ? localLocaleList.locales.hashCode() : 0)) * 31, 31, this.background);
        TextDecoration localTextDecoration = this.textDecoration;
        int result13 = (result12 + (localTextDecoration != null ? localTextDecoration.mask : 0)) * 31;
        Shadow localShadow = this.shadow;
        int result14 = (result13 + (localShadow != null ? localShadow.hashCode() : 0)) * 31;
        PlatformSpanStyle localPlatformStyle = this.platformStyle;
        int result15 = (result14 + (localPlatformStyle != null ? localPlatformStyle.hashCode() : 0)) * 31;
        DrawStyle localDrawStyle = this.drawStyle;
        return result15 + (localDrawStyle != null ? localDrawStyle.hashCode() : i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        ForegroundStyle localForegroundStyle = this.textForegroundStyle;
        sb.append(Colors.format(localForegroundStyle.getColor()));
        sb.append(", brush=");
        sb.append(localForegroundStyle.getBrush());
        sb.append(", alpha=");
        sb.append(localForegroundStyle.getAlpha());
        sb.append(", fontSize=");
        sb.append(TextUnit.format(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append(TextUnit.format(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // The ", textDecoration=" label is handed to appendColor together with the background, and
        // the next line appends the decoration value directly.
        HashHelper.appendColor(this.background, sb, ", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores every argument as given with no checks; it is the only constructor that takes a
     * foreground style and a draw style directly.
     */
    public SpanStyle(ForegroundStyle foregroundStyle, long j, FontWeight fontWeight2, FontStyle fontStyle2, FontSynthesis fontSynthesis2, FontFamily fontFamily2, String str, long j2, BaselineShift baselineShift2, TextGeometricTransform textGeometricTransform2, LocaleList localeList2, long j3, TextDecoration textDecoration2, Shadow shadow2, PlatformSpanStyle platformSpanStyle, DrawStyle drawStyle2) {
        this.textForegroundStyle = foregroundStyle;
        this.fontSize = j;
        this.fontWeight = fontWeight2;
        this.fontStyle = fontStyle2;
        this.fontSynthesis = fontSynthesis2;
        this.fontFamily = fontFamily2;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = baselineShift2;
        this.textGeometricTransform = textGeometricTransform2;
        this.localeList = localeList2;
        this.background = j3;
        this.textDecoration = textDecoration2;
        this.shadow = shadow2;
        this.platformStyle = platformSpanStyle;
        this.drawStyle = drawStyle2;
    }

    // A color value of 16 marks an unspecified color.
    public SpanStyle(long j, long j2, FontWeight fontWeight2, FontStyle fontStyle2, FontSynthesis fontSynthesis2, FontFamily fontFamily2, String str, long j3, BaselineShift baselineShift2, TextGeometricTransform textGeometricTransform2, LocaleList localeList2, long j4, TextDecoration textDecoration2, Shadow shadow2, PlatformSpanStyle platformSpanStyle) {
        // Any other value is wrapped in SolidColorStyle, and drawStyle is always null from this
        // path.
        this(j != 16 ? new SolidColorStyle(j) : UnspecifiedStyle.INSTANCE, j2, fontWeight2, fontStyle2, fontSynthesis2, fontFamily2, str, j3, baselineShift2, textGeometricTransform2, localeList2, j4, textDecoration2, shadow2, platformSpanStyle, (DrawStyle) null);
    }
}
