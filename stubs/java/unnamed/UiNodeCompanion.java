package unnamed;

/** Compose's ComposeUiNode.Companion under the name part of the code reads: the node factory, setters and key-hash block. */
public final class UiNodeCompanion {
    public static final ComposeNodeFactory CONSTRUCTOR = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetterBlock APPLY_KEY_HASH = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;

    private UiNodeCompanion() {
    }
}
