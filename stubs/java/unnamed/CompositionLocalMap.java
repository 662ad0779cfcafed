package unnamed;

/** Stand-in for Compose's CompositionLocalMap, which a node is given; the stand-in's nodes read no locals. */
public final class CompositionLocalMap extends NodeSetter implements LocalsMap, kg2, LocalMap, LocalValueMap, Measurement {
    CompositionLocalMap(Composer composer) {
        super(-1);
    }
}
