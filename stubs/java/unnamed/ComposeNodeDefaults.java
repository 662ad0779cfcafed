/*
 * Re-exports the node factory and setters under second names, also wrapping the four setters in
 * NodeSetterBlocks.
 */
package unnamed;

/** ComposeUiNode's constructor and setters under the holder name ComposeLambda reads (see ComposeKeys). */
public final class ComposeNodeDefaults {
    public static final ComposeNodeFactory CONSTRUCTOR = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetterBlock ON_KEY_HASH = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
    /** The same under MediaScreenUtils' names, which hold the setters as NodeSetterBlocks. */
    public static final ComposeNodeFactory factory = CONSTRUCTOR;
    public static final NodeSetterBlock setPolicy = new NodeSetterBlock(SET_MEASURE_POLICY);
    public static final NodeSetterBlock setLocals = new NodeSetterBlock(SET_LOCALS);
    public static final NodeSetterBlock setHash = new NodeSetterBlock(SET_KEY_HASH);
    public static final NodeSetterBlock setModifier = new NodeSetterBlock(SET_MODIFIER);
    public static final HashSetterBlock hashUpdater = ON_KEY_HASH;

    private ComposeNodeDefaults() {
    }
}
