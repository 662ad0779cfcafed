package unnamed;

/** Compose's ComposeUiNode under the name some of the code's files give it: its Companion. */
public final class UiNode {
    public static final UiNode companion = new UiNode();
    public static final UiNode Companion = companion;

    private UiNode() {
    }
}
