package unnamed;

/** Compose foundation's PaddingValues(start, top, end, bottom) under its minified name md2. */
public final class md2 extends PaddingValues {
    public md2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
