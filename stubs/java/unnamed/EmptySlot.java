package unnamed;

/** The type of Compose's Composer.Empty under the name some files use; EmptyMarker implements it. */
public interface EmptySlot {
}
