package unnamed;

/** Compose's LinkAnnotation.Url: a link annotation's url. */
public final class LinkSpan {
    public final String url;

    public LinkSpan(String url) {
        this.url = url;
    }
}
