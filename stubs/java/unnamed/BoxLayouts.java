package unnamed;

/** Stand-in for Compose foundation's Box measure policy factory. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(MeasurePolicy.BOX, alignment.gravity);
    }
}
