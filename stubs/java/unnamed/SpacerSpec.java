package unnamed;

/** The alignment lambda Arrangement.spacedBy is given, under the name PlaybackSourcePanel gives it (the stand-in places children from the start). */
public final class SpacerSpec {
    public SpacerSpec(int kind) {
    }
}
