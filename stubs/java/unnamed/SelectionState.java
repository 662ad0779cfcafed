package unnamed;

/** Compose's MutableIntState (the chosen episode) under the name ComposeLambda casts it to; the stand-in's state implements it. */
public interface SelectionState extends MutableIntState {
}
