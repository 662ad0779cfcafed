package unnamed;

/** Compose's PathNode.VerticalTo as ComposeLambda adds it to a path (kept, not drawn; see PathNodes). */
public final class VerticalTo extends PathNode {
    public VerticalTo(float y) {
        super(y);
    }
}
