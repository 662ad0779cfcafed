package unnamed;

/** HtmlUtils.htmlToText under the name UiHelpers' synopsis cleans its text by. */
public final class TextCleaner {
    private TextCleaner() {
    }

    public static String clean(String text) {
        return HtmlUtils.htmlToText(text);
    }
}
