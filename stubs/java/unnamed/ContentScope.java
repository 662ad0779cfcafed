package unnamed;

/**
 * Stand-in for the receivers of Compose's content lambdas (BoxScope, ColumnScope, RowScope): the app's content
 * only checks that one is there, so one instance serves them all. The code's other names for these receivers
 * (ButtonScope, RowScope...) are interfaces it implements; a lazy list's item receiver is its ListItemScope.
 */
public class ContentScope implements ButtonScope, RowScope, RowContentScope, ColumnScope, ItemScope, ColumnLayoutScope, BoxLayoutScope, LayoutScope, MovieListScope {
    public static final ContentScope INSTANCE = new ContentScope();

    ContentScope() {
    }
}
