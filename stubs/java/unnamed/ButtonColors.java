package unnamed;

/** Compose foundation's box measure policy factory under the holder name MediaScreenUtils calls (see BoxLayouts). */
public final class ButtonColors {
    private ButtonColors() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
