package unnamed;

/** Compose's ComposeUiNode.Companion members under the names ActionHandler gives them (NodeSetter's). */
public final class UiNodeSetters {
    public static final NodeFactory constructor = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetterBlock initializer = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;

    private UiNodeSetters() {
    }
}
