package unnamed;

/** What the bottom bar's icon shows (ActionLambda kind 2): a NavItem under the name that kind gives it. */
public class IconSpec extends DescriptionHolder {
    public final ImageVector icon;
    public final String description;

    public IconSpec(String text, ImageVector icon, String description) {
        super(text);
        this.icon = icon;
        this.description = description;
    }
}
