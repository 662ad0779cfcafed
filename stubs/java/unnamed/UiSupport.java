package unnamed;

/** Compose's Modifier.background and media3's Assertions.checkState under the names part of the code calls. */
public final class UiSupport {
    private UiSupport() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifier.background(modifier, color, shape);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
