package unnamed;

/** Compose's Color constants under the name ActionHandler gives them: the default (black) path fill. */
public final class ColorValues {
    public static final long defaultColor = Color.Black;

    private ColorValues() {
    }
}
