package unnamed;

/** The type of Compose's Composer.Empty under the name part of the code uses; EmptyMarker implements it. */
public interface EmptyValueSentinel {
}
