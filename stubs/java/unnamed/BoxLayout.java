package unnamed;

/** Compose foundation's Box measure policy factory as some files name it: hands on to BoxLayouts. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy((Alignment) alignment, propagateMinConstraints);
    }
}
