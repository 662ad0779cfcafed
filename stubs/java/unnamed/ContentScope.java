package unnamed;

/**
 * Stand-in for the receivers of Compose's content lambdas (BoxScope, ColumnScope, RowScope): the app's content
 * only checks that one is there, so one instance serves them all.
 */
public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
