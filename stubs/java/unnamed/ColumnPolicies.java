package unnamed;

/** Compose foundation's Column measure policy factory under the holder name MovieDetailLambda calls (see ColumnLayouts). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
