package unnamed;

/** What the bottom bar's label shows (ActionHandler2 kind 15): a NavItem under the name that kind gives it. */
public class DescriptionHolder {
    public final String text;

    public DescriptionHolder(String text) {
        this.text = text;
    }
}
