package unnamed;

/** Compose's CompositionLocal under the name ComposeLambdaCase gives it (LocalKey implements it). */
public interface CompositionKey {
}
