package unnamed;

/** Compose foundation's Row measure policy factory as some files name it: hands on to RowLayouts. */
public interface RowLayout {
    static MeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
