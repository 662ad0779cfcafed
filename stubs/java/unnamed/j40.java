package unnamed;

/** Compose's ComposeUiNode under its obfuscated name: c is its Companion. */
public final class j40 {
    public static final j40 c = new j40();

    private j40() {
    }
}
