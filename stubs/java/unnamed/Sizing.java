package unnamed;

/** Compose foundation's size modifiers under the holder name ActionHandler gives them. */
public final class Sizing {
    private Sizing() {
    }

    public static Modifier size(Modifier modifier, float dp) {
        return SizeModifiers.size(modifier, dp);
    }

    public static Modifier width(Modifier modifier, float dp) {
        return SizeModifiers.width(modifier, dp);
    }
}
