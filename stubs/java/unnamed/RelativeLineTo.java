package unnamed;

/** Compose's PathNode.RelativeLineTo as ComposeLambda adds it to a path (kept, not drawn; see PathNodes). */
public final class RelativeLineTo extends PathNode {
    public RelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
