package unnamed;

/** Compose foundation's spacedBy alignment lambda under the name part of the code builds (see AlignFunction). */
public final class AlignmentFunction {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }
}
