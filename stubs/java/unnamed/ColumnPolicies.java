package unnamed;

/** Compose foundation's Column measure policy factory under the holder name part of the code calls: hands on to ColumnLayouts. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnPolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }

    /** The same, under the name MovieDetailLambda calls. */
    public static MeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
