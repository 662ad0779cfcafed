package unnamed;

/** Stand-in for material-icons' cached Icons.Rounded icons; each is built on first use by its caller. */
public final class RoundedIcons {
    public static ImageVector home;
    public static ImageVector explore;
    public static ImageVector search;
    public static ImageVector forum;

    private RoundedIcons() {
    }
}
