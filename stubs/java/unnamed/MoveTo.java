package unnamed;

/** Compose's PathNode.MoveTo as ComposeLambda adds it to a path (kept, not drawn; see PathNodes). */
public final class MoveTo extends PathNode {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
