package unnamed;

/** material3's Text under the holder name MovieDetailLambda calls it by (see TextComposables). */
public final class Labels {
    private Labels() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style, Composer composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, (Modifier) modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, (TextStyle) style, composer, changed, changed1, defaults);
    }
}
