package unnamed;

/** Compose foundation's Row measure policy factory as some files name it: hands on to RowLayouts. */
public interface RowLayout {
    /** The same, under the name ComposeLambda calls. */
    static MeasurePolicy create(Arrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, (VerticalAlignment) alignment, composer, changed);
    }

    static MeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
