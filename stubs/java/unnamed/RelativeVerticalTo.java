package unnamed;

/** Compose's PathNode.RelativeVerticalTo as ComposeLambda adds it to a path (kept, not drawn; see PathNodes). */
public final class RelativeVerticalTo extends PathNode {
    public RelativeVerticalTo(float dy) {
        super(dy);
    }
}
