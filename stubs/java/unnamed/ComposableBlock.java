package unnamed;

/** Compose's ComposableLambda type under the name some files use; the stand-in's ComposableLambda implements it. */
public interface ComposableBlock {
}
