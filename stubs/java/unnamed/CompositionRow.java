package unnamed;

/** Compose foundation's rowMeasurePolicy under the holder name PlaybackSourcePanel gives it. */
public final class CompositionRow {
    private CompositionRow() {
    }

    public static MeasurePolicy rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, alignment, composer, changed);
    }
}
