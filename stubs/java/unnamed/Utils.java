package unnamed;

/** A merged holder as some files name it: Compose's compositeKeyHash and background, media3's Assertions.checkState. */
public final class Utils {
    private Utils() {
    }

    public static long compositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** Modifier.background(color) (arguments in the minified order). */
    public static Modifier background(long color, UiModifier modifier) {
        return Modifier.background((Modifier) modifier, color, Shape.RECTANGLE);
    }

    /** kotlin's compareValues (nulls first). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Compose's intersect of two ranges; a collapsed range at a range's start counts as inside it. */
    public static boolean rangeOverlaps(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd) || (start == end ? otherStart <= start && start < otherEnd
                : otherStart == otherEnd && start <= otherStart && otherStart < end);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
