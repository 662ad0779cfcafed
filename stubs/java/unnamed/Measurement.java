package unnamed;

/** Compose's CompositionLocalMap under the name ComposeLambda declares it by (CompositionLocalMap implements it). */
public interface Measurement {
}
