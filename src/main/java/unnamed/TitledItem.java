package unnamed;

/** A titled headline (ComposeSectionRenderer mode 3 draws its text); its class is not in the source. */
public final class TitledItem {
    public final String text;

    public TitledItem(String text) {
        this.text = text;
    }
}
