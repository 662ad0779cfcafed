package unnamed;

/** A trailer button's item (ComposeSectionRenderer mode 17 shows its title); its class is not in the source. */
public final class TrailerItem {
    public final String title;
    public final String url;

    public TrailerItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
