package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name PlayerPage gives it (see Logger). */
public final class AlignFunction extends Logger {
    public AlignFunction(int kind) {
        super(kind);
    }
}
