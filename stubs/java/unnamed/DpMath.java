package unnamed;

/** Compose's Dp.compareTo under the holder name part of the code calls. */
public final class DpMath {
    private DpMath() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
