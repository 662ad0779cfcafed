package unnamed;

/** Compose's ComposeUiNode.Companion under the name NodeSetters, which part of the code uses: the node factory and setters. */
public final class NodeSetters {
    public static final ComposeNodeFactory CONSTRUCTOR = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetterBlock APPLY_KEY_HASH = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
    public static final NodeSetterBlock KEY_HASH_APPLIER = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;

    /** The same, under the names UiHelpers reads. */
    public static final ComposeNodeFactory constructor = CONSTRUCTOR;
    public static final NodeSetter setPolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetterBlock onAttach = KEY_HASH_APPLIER;

    private NodeSetters() {
    }
}
