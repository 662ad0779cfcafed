package unnamed;

/**
 * Stand-in for Compose foundation's KeyboardOptions: the keyboard type (7 Password, its text hidden) and the IME action
 * (6 Next, 7 Done). The code builds it as (capitalization, imeAction, defaults).
 */
public final class KeyboardOptions {
    /** KeyboardOptions(keyboardType = KeyboardType.Password). */
    public static final KeyboardOptions PASSWORD = new KeyboardOptions(7, 0);
    final int keyboardType;
    final int imeAction;

    public KeyboardOptions(int capitalization, int imeAction, int defaults) {
        this(0, imeAction);
    }

    private KeyboardOptions(int keyboardType, int imeAction) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
