package unnamed;

/** Compose's Alignment.Companion under its obfuscated name: x is CenterVertically. */
public final class kp2 {
    public static final VerticalAlignment x = Alignments.CENTER_VERTICALLY;

    private kp2() {
    }
}
