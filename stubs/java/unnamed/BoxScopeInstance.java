package unnamed;

/** Compose's BoxScopeInstance: the receiver a Box's content is given (see ContentScope). */
public final class BoxScopeInstance {
    public static final ContentScope INSTANCE = ContentScope.INSTANCE;

    private BoxScopeInstance() {
    }
}
