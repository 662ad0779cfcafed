package unnamed;

/** Compose's Composer under the minified name part of the code casts to: the last of the chain (see UiComposer). */
public class t21 extends UiComposer {
    t21(LayoutNode rootNode) {
        super(rootNode);
    }
}
