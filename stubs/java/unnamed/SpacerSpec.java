package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name PlaybackSourcePanel gives it (see Logger). */
public final class SpacerSpec extends Logger {
    public SpacerSpec(int kind) {
        super(kind);
    }
}
