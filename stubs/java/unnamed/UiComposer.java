package unnamed;

/**
 * Compose's Composer under the name part of the code casts to. The code's names for the composer are one chain of
 * subclasses (Composer, UiComposer, t21), and the composition's composer is the last of them, so each cast holds.
 */
public class UiComposer extends Composer {
    UiComposer(LayoutNode rootNode) {
        super(rootNode);
    }
}
