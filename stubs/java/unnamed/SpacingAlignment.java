package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name MovieSectionRenderer gives it (see Logger). */
public final class SpacingAlignment extends Logger {
    public SpacingAlignment(int kind) {
        super(kind);
    }
}
