package unnamed;

/** Stand-in for Compose foundation's Row measure policy factory. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowPolicy(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, arrangement.gravity | alignment.gravity);
    }
}
