package unnamed;

/** Compose foundation's LayoutWeightElement under the name part of the code builds (see WeightModifier): the child's share of the free space. */
public final class FillWeight extends Modifier {
    public FillWeight(float weight, boolean fill) {
        this.weight = weight;
    }
}
