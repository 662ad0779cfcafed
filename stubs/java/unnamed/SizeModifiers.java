package unnamed;

/** Stand-in for Compose foundation's size modifiers (fillMaxSize, fillMaxWidth, size, height). */
public final class SizeModifiers {
    public static final Modifier FILL_MAX_SIZE = fill(true, true);
    public static final Modifier FILL_MAX_WIDTH = fill(true, false);
    public static final Modifier FILL_MAX_HEIGHT = fill(false, true);

    /** The same modifiers under the names part of the code reads. */
    public static final Modifier fillMaxSize = FILL_MAX_SIZE;
    public static final Modifier fillMaxWidth = FILL_MAX_WIDTH;

    private SizeModifiers() {
    }

    private static Modifier fill(boolean width, boolean height) {
        Modifier modifier = new Modifier();
        modifier.fillWidth = width;
        modifier.fillHeight = height;
        return modifier;
    }

    public static Modifier fillMaxSize(UiModifier modifier) {
        return ((Modifier) modifier).then(FILL_MAX_SIZE);
    }

    public static Modifier fillMaxWidth(UiModifier modifier) {
        return ((Modifier) modifier).then(FILL_MAX_WIDTH);
    }

    /**
     * Each size, width or height call writes its fields on a copy, so a later call replaces an
     * earlier one, unlike Compose, where the outer size constraint wins.
     */
    public static Modifier size(Modifier modifier, float dp) {
        Modifier copy = modifier.copy();
        copy.width = dp;
        copy.height = dp;
        return copy;
    }

    public static Modifier width(Modifier modifier, float dp) {
        Modifier copy = modifier.copy();
        copy.width = dp;
        return copy;
    }

    public static Modifier height(Modifier modifier, float dp) {
        Modifier copy = modifier.copy();
        copy.height = dp;
        return copy;
    }
}
