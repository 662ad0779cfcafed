package unnamed;

/** A tab of the main bottom bar: its route, its label and its icon (the label is also the bar's text and the icon's description). */
public final class NavItem extends IconSpec {
    public final String route;
    public final String label;

    public NavItem(String route, String label, ImageVector icon) {
        super(label, icon, label);
        this.route = route;
        this.label = label;
    }
}
