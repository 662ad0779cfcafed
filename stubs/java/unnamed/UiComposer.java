package unnamed;

/** Compose's Composer under the name some of the code's files give it: the stand-in Composer itself (t21 below it is the one made). */
public class UiComposer extends Composer {
    UiComposer(LayoutNode rootNode) {
        super(rootNode);
    }
}
