package unnamed;

/** Stand-in for material-icons' cached Icons.Rounded icons; each is built on first use by its caller. */
public final class RoundedIcons {
    public static ImageVector home;
    /** Outlined.Download, Outlined.Report and Rounded.PlayArrow, built on first use by the app's labels. */
    public static ImageVector download;
    public static ImageVector report;
    public static ImageVector playArrow;
    public static ImageVector explore;
    public static ImageVector search;
    public static ImageVector forum;

    private RoundedIcons() {
    }
}
