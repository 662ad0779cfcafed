package unnamed;

/**
 * Static aliases, so call sites share one node factory and one set of node setters. INSTANCE is
 * created eagerly in the static block.
 */
public final class ComposeKeys {
    public static final ComposeKeys INSTANCE;

    public static final ComposeNodeFactory typography;

    public static final NodeSetter setModifier;

    public static final NodeSetter setDensity;

    public static final NodeSetter setMeasurePolicy;

    public static final NodeSetter setReset;

    public static final NodeSetterBlock setLayoutDirection;

    static {
        INSTANCE = new ComposeKeys();
        typography = ComposeNodeFactory.CONSTRUCTOR;
        setModifier = NodeSetter.SET_MODIFIER;
        setDensity = NodeSetter.SET_DENSITY;
        setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
        setReset = NodeSetter.SET_RESET;
        setLayoutDirection = NodeSetterBlock.SET_LAYOUT_DIRECTION;
    }
}
