package unnamed;

/** Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight(weight, fill)): the child's share of the free space. */
public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }
}
