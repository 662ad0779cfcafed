package unnamed;

/** Compose foundation's Column measure policy factory under the holder name ComposeLambda calls (see ColumnLayouts). */
public final class RowAlignment {
    private RowAlignment() {
    }

    public static MeasurePolicy create(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
