package unnamed;

/** Compose foundation's Row measure policy factory under the holder name MovieDetailLambda calls (see RowLayouts). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
