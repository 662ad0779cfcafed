package unnamed;

/** Compose foundation's spacedBy alignment lambda under the name part of the code builds (see AlignFunction). */
public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
