package unnamed;

/** Compose foundation's rowMeasurePolicy under its obfuscated holder name. */
public final class cz {
    private cz() {
    }

    public static MeasurePolicy a(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, alignment, composer, changed);
    }
}
