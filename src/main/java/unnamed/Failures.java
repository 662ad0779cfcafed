package unnamed;

/** kotlin's require(false) { message } under the holder name part of the code calls. */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
