package unnamed;

/** Compose foundation's BoxScope.align: the child's place in its Box. */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static Modifier align(BoxAlignment alignment) {
        Modifier modifier = new Modifier();
        modifier.align = ((Alignment) alignment).gravity;
        return modifier;
    }
}
