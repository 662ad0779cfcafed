package unnamed;

/** Compose's RowScope (the navigation bar's content receiver) under the name ComposeLambdaCase gives it. */
public interface MovieListScope {
}
