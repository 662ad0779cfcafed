package unnamed;

/** Compose's ComposeUiNode.Companion members under their obfuscated names: NodeSetter's. */
public final class i40 {
    public static final i50 b = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter c = NodeSetter.SET_MODIFIER;
    public static final NodeSetter d = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter e = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter f = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetterBlock g = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;

    private i40() {
    }
}
