package unnamed;

/** Composer.Empty's type under the name ComposeLambda declares it by (EmptyMarker implements it). */
public interface EmptyValueSentinel {
}
