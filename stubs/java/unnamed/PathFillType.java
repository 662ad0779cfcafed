package unnamed;

/** Stand-in for Compose's PathFillType values. */
public final class PathFillType {
    public static final int NonZero = 0;

    private PathFillType() {
    }
}
