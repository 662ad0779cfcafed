package unnamed;

/** Compose's PathBuilder under the name ActionHandler gives it. */
public final class VectorPath extends PathBuilder {
    public VectorPath(int defaults) {
        super(defaults);
    }
}
