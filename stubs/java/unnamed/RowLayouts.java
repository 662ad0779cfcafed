package unnamed;

/** Stand-in for Compose foundation's Row measure policy factory. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, arrangement.gravity | alignment.gravity);
    }

    /** rowPolicy under the name part of the code calls; its Start arrangement comes as the alignment of the same gravity. */
    public static MeasurePolicy policy(Arrangement arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, (VerticalAlignment) alignment, composer, changed);
    }

    public static MeasurePolicy policy(HorizontalAlignment arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, arrangement.gravity | ((VerticalAlignment) alignment).gravity);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
