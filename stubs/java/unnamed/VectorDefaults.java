package unnamed;

/** Compose's vector defaults under the name ActionHandler gives them: the default fill type. */
public final class VectorDefaults {
    public static final int defaultFillType = PathFillType.NonZero;

    private VectorDefaults() {
    }
}
