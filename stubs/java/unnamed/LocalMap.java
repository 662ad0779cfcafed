package unnamed;

/** Compose's CompositionLocalMap under the name LocalMap, which part of the code uses; CompositionLocalMap implements it. */
public interface LocalMap {
}
