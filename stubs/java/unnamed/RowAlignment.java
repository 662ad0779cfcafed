package unnamed;

/** Compose foundation's Column measure policy factory under the holder name part of the code calls: hands on to ColumnLayouts. */
public final class RowAlignment {
    private RowAlignment() {
    }

    public static MeasurePolicy measure(jg arrangement, en alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy((Arrangement) arrangement, (HorizontalAlignment) alignment, composer, changed);
    }
}
