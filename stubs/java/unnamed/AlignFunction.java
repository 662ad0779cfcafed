package unnamed;

/** Compose foundation's spacedBy alignment lambda (kind 7: Alignment.Horizontal.align); the stand-in places nothing by it. */
public final class AlignFunction {
    public final int kind;

    public AlignFunction(int kind) {
        this.kind = kind;
    }
}
