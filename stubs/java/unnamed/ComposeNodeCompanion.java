package unnamed;

/** Compose's ComposeUiNode.Companion, whose constructor and setters the code reads from its holders (ComposeKeys...). */
public final class ComposeNodeCompanion {
    public static final ComposeNodeCompanion instance = new ComposeNodeCompanion();
    public static final ComposeNodeCompanion INSTANCE = instance;

    private ComposeNodeCompanion() {
    }
}
