/*
 * Publishes one set of static node-factory and setter constants, often under several field names,
 * so each caller can read the same objects by the name it uses. The static block fills the first
 * group from the ComposeNodeFactory, NodeSetter and NodeSetterBlock constants. The alias fields
 * read those constants directly, so every name ends up pointing at a shared constant once class
 * initialization finishes.
 */
package unnamed;

public final class ComposeKeys {
    /**
     * Created once in the static block; the class keeps no per-instance state, so this object
     * carries nothing beyond its identity.
     */
    public static final ComposeKeys INSTANCE;

    public static final ComposeNodeFactory constructor;

    public static final NodeSetter setModifier;

    public static final NodeSetter setCompositionLocals;

    public static final NodeSetter setMeasurePolicy;

    public static final NodeSetter setCompositeKeyHash;

    public static final NodeSetterBlock applyCompositeKeyHash;

    /**
     * Holds the same CONSTRUCTOR factory as constructor, not a separate one; SearchResultContent
     * passes this field to k each time it emits a row or column.
     */
    public static final ComposeNodeFactory typography;

    public static final NodeSetter setDensity;

    /**
     * SearchResultContent applies this setter with the composite key hash, in the step where
     * setCompositeKeyHash might be expected.
     */
    public static final NodeSetter setReset;

    public static final NodeSetterBlock setLayoutDirection;

    // The same members under the names PlaybackSourcePanel reads them by.
    public static final ComposeNodeFactory FACTORY = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetterBlock KEY_HASH_UPDATER = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;

    static {
        // Static initializers run in textual order, but the aliases above read the constants
        // directly rather than these fields, so their values do not depend on this block having
        // run first.
        INSTANCE = new ComposeKeys();
        constructor = ComposeNodeFactory.CONSTRUCTOR;
        setModifier = NodeSetter.SET_MODIFIER;
        setCompositionLocals = NodeSetter.SET_COMPOSITION_LOCALS;
        setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
        setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
        applyCompositeKeyHash = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
        typography = ComposeNodeFactory.CONSTRUCTOR;
        setDensity = NodeSetter.SET_DENSITY;
        setReset = NodeSetter.SET_RESET;
        setLayoutDirection = NodeSetterBlock.SET_LAYOUT_DIRECTION;
    }

    /** The same constructor and setters under the names MovieDetailLambda reads. */
    public static final ComposeNodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
    public static final NodeSetter setLocals = NodeSetter.SET_COMPOSITION_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetterBlock checkNode = NodeSetterBlock.APPLY_COMPOSITE_KEY_HASH;
}
