package unnamed;

/** Compose foundation's PaddingValues(start, top, end, bottom) under the name MediaScreenUtils builds. */
public final class PaddingAll extends PaddingValues {
    public PaddingAll(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
