package unnamed;

/** Compose's PathNode.LineTo as ComposeLambda adds it to a path (kept, not drawn; see PathNodes). */
public final class LineTo extends PathNode {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
