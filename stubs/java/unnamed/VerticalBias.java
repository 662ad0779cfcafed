package unnamed;

/** Compose's Alignment.Vertical under the name ComposeLambda declares it by (VerticalAlignment implements it). */
public interface VerticalBias {
}
