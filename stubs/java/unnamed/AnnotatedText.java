package unnamed;

import java.util.List;

/** Compose's AnnotatedString: the text and its annotations (spans, null when it has none). */
public final class AnnotatedText {
    public final String text;
    public final List spans;

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }
}
