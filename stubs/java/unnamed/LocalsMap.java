package unnamed;

/** Compose's CompositionLocalMap under the name ActionHandler gives it. */
public interface LocalsMap {
}
