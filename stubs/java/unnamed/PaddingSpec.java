package unnamed;

/** Compose foundation's PaddingValues(start, top, end, bottom) under the name ComposeSectionRenderer builds. */
public final class PaddingSpec extends PaddingValues {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
