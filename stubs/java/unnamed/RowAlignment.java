package unnamed;

/** Compose foundation's columnMeasurePolicy under the holder name ComposeLambdaCase gives it: children from the start. */
public final class RowAlignment {
    private RowAlignment() {
    }

    public static MeasurePolicy measurePolicy(Arrangement verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(verticalArrangement, Alignments.START, composer, changed);
    }
}
