/*
 * Composable callback that captures sizing and placement arguments at construction. When invoked
 * with a composer, it forwards them to UtilityCalculation.size and returns Unit.
 */
package unnamed;

public final class LayoutLambda implements SuspendFunction2 {
    public final Modifier modifier;
    public final long size;
    public final float density;
    public final long offset;
    public final int alignment;
    public final float fraction;

    /**
     * The flags argument is not stored; invoke supplies its own flags value.
     */
    public LayoutLambda(Modifier modifier, long size, float density, long offset, int alignment, float fraction, int flags) {
        this.modifier = modifier;
        this.size = size;
        this.density = density;
        this.offset = offset;
        this.alignment = alignment;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the first argument is used, and it must be a Composer; the second is ignored.
        Composer composer = (Composer) p0;
        // The flags passed on come from IslandGame.alpha, not from the constructor.
        int flags = IslandGame.alpha(391);
        UtilityCalculation.size(this.modifier, this.size, this.density, this.offset, this.alignment, this.fraction, composer, flags);
        return Unit.INSTANCE;
    }
}
