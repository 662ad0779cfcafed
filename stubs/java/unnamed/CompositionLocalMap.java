package unnamed;

/** Stand-in for Compose's CompositionLocalMap: the locals as seen where a node was composed. */
public final class CompositionLocalMap {
    private final Composer composer;

    CompositionLocalMap(Composer composer) {
        this.composer = composer;
    }

    public Object get(LocalKey local) {
        return composer.consume(local);
    }
}
