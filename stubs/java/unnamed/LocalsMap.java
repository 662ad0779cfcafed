package unnamed;

/** Compose's CompositionLocalMap under the name some files use; the stand-in's CompositionLocalMap implements it. */
public interface LocalsMap {
}
