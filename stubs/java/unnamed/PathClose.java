package unnamed;

/** Compose's PathNode.Close as ComposeLambda adds it to a path (see PathNodes). */
public final class PathClose {
    public static final Object INSTANCE = CloseNode.INSTANCE;

    private PathClose() {
    }
}
