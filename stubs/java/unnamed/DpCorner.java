package unnamed;

/** Compose's CornerSize of a dp value (the stand-in draws no corners). */
public final class DpCorner {
    public final float size;

    public DpCorner(float size) {
        this.size = size;
    }
}
