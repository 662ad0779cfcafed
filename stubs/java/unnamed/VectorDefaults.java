package unnamed;

/** Compose's vector defaults under the name ActionHandler gives them: the default fill type. */
public final class VectorDefaults {
    public static final int defaultFillType = PathFillType.NonZero;

    /** The same, under SpecFactory29's and ComposeLambda's names. */
    public static final int FILL_TYPE = PathFillType.NonZero;
    public static final int DEFAULT_FILL = PathFillType.NonZero;

    private VectorDefaults() {
    }
}
