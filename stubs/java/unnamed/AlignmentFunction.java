package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name ComposeSectionRenderer gives it (see Logger). */
public final class AlignmentFunction extends Logger {
    public AlignmentFunction(int kind) {
        super(kind);
    }
}
