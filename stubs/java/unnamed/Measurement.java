package unnamed;

/** Compose's CompositionLocalMap under the name some of the code's files give it (CompositionLocalMap implements it). */
public interface Measurement {
}
