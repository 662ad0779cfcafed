package unnamed;

/** Compose foundation's spacedBy alignment lambda under the name part of the code builds (see AlignFunction); the stand-in places nothing by it. */
public final class ConcurrentModificationChecker {
    public final int kind;

    public ConcurrentModificationChecker(int kind) {
        this.kind = kind;
    }
}
