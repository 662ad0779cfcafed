package unnamed;

/**
 * Stand-in for Compose's ComposeUiNode setters: each puts one value on the node. MediaScreenUtils.DetailScreen holds a
 * CompositionLocalMap under this name, so that class extends this one, putting nothing.
 */
public class NodeSetter {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(0);
    public static final NodeSetter SET_COMPOSITION_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(2);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(3);
    /** The same setters under the names part of the code reads. */
    public static final NodeSetter SET_DENSITY = SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_RESET = SET_COMPOSITE_KEY_HASH;
    private final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    void set(LayoutNode node, Object value) {
        if (kind == 0) {
            node.modifier = (Modifier) value;
        } else if (kind == 2) {
            node.policy = (MeasurePolicy) value;
        }
    }
}
