package unnamed;

/** Compose foundation's spacedBy alignment lambda under the name MediaScreenUtils builds (see AlignmentFunction). */
public final class SharedLambda {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }
}
