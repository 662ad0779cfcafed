package unnamed;

/** Compose's TextUnit (the sp unit) under the holder name part of the code calls; the stand-in keeps the value as a long. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return value;
    }
}
