package unnamed;

/** Compose's CompositionLocalMap under its obfuscated name (CompositionLocalMap implements it). */
public interface kg2 {
}
