package unnamed;

/** Compose foundation's modifier functions under the holder name some of the code's files give them. */
public final class Modifiers {
    private Modifiers() {
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifier.paddingSymmetric(modifier, horizontal, vertical);
    }
}
