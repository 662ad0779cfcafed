/*
 * Each method casts its modifier to Modifier and hands on to SizeModifiers.
 */
package unnamed;

/** Compose foundation's size modifiers under the holder name MovieDetailLambda reads (see SizeModifiers). */
public final class Sizes {
    public static final Modifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
    public static final Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
    public static final Modifier fillMaxHeight = SizeModifiers.FILL_MAX_HEIGHT;

    private Sizes() {
    }

    public static Modifier height(UiModifier modifier, float dp) {
        return SizeModifiers.height((Modifier) modifier, dp);
    }

    public static Modifier width(UiModifier modifier, float dp) {
        return SizeModifiers.width((Modifier) modifier, dp);
    }

    public static Modifier size(UiModifier modifier, float dp) {
        return SizeModifiers.size((Modifier) modifier, dp);
    }
}
