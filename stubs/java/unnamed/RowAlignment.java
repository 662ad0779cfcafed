package unnamed;

/** Compose foundation's Column measure policy factory under the holder name part of the code calls: hands on to ColumnLayouts. */
public final class RowAlignment {
    private RowAlignment() {
    }

    public static MeasurePolicy measurePolicy(Arrangement verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(verticalArrangement, Alignments.START, composer, changed);
    }

    public static MeasurePolicy measure(jg arrangement, en alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy((Arrangement) arrangement, (HorizontalAlignment) alignment, composer, changed);
    }

    /** The same, under the name ComposeLambda calls. */
    public static MeasurePolicy create(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
