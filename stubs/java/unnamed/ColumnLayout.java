package unnamed;

/** Compose foundation's Column measure policy factory as some files name it: hands on to ColumnLayouts. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnPolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayouts.columnPolicy((Arrangement) arrangement, alignment, composer, changed);
    }
}
