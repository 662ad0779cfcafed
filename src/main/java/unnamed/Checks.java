package unnamed;

/** kotlin's coerceIn under the holder name MovieDetailBlock calls. */
public final class Checks {
    private Checks() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
