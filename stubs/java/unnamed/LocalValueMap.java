package unnamed;

/** Compose's CompositionLocalMap under the name MovieDetailLambda declares it by (CompositionLocalMap implements it). */
public interface LocalValueMap {
}
