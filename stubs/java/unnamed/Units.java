package unnamed;

/** Compose's TextUnit constructors under the name part of the code calls: a size in sp, kept as a number. */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return value;
    }
}
