package unnamed;

/** Where the code caches material-icons' Outlined.Refresh once it is built. */
public final class IconCache {
    public static VectorIcon refreshIcon;

    private IconCache() {
    }
}
