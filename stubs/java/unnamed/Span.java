package unnamed;

/** Compose's AnnotatedString.Range: an annotation (item) over [start, end) under a tag. */
public final class Span {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public Span(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }
}
