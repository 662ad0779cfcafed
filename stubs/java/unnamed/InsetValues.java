package unnamed;

/** Compose foundation's PaddingValues (a scaffold's insets) under the name ComposeSectionRenderer gives it; PaddingValues implements it. */
public interface InsetValues {
}
