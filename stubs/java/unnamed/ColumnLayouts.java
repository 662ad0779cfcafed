package unnamed;

/** Stand-in for Compose foundation's Column measure policy factory. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnPolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, arrangement.gravity | alignment.gravity);
    }
}
