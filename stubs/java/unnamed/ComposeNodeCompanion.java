package unnamed;

/** Compose's ComposeUiNode.Companion under the name some of the code's files give it. */
public final class ComposeNodeCompanion {
    public static final ComposeNodeCompanion instance = new ComposeNodeCompanion();
    public static final ComposeNodeCompanion INSTANCE = instance;

    private ComposeNodeCompanion() {
    }
}
