package unnamed;

/** Compose's ComposeUiNode.Companion members under the names some files use: the stand-in's node factory and setters. */
public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeApplier APPLY_KEY_HASH = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;

    private UiNodeOps() {
    }
}
