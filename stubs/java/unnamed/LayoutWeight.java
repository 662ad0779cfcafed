package unnamed;

/** Compose foundation's weight modifier as MovieDetailLambda constructs it (see WeightModifier). */
public final class LayoutWeight extends Modifier {
    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
    }

    /** Arrangement.spacedBy(space, rtlMirror, alignment) under this name (MediaScreenUtils): the stand-in keeps no gaps. */
    public LayoutWeight(float space, boolean rtlMirror, Object alignment) {
    }
}
