package unnamed;

/** Compose's Int.sp under the holder name ComposeLambdaCase's changelog body calls (see TextUnits). */
public final class MathRounding {
    private MathRounding() {
    }

    public static long toSp(int value) {
        return TextUnits.sp(value);
    }
}
