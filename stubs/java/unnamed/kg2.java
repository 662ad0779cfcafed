package unnamed;

/** Compose's CompositionLocalMap under its minified name kg2; CompositionLocalMap implements it. */
public interface kg2 {
}
