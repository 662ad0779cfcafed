package unnamed;

/**
 * Compose's Composer under the minified name part of the code casts to: the last of the chain (see UiComposer). Its
 * callers read inserting and compoundKeyHash as the fields S and T (Composer keeps them in step) and call the
 * members by their minified letters, each handing on to the full member.
 */
public class t21 extends UiComposer {
    t21(LayoutNode rootNode) {
        super(rootNode);
    }

    public final boolean S(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        end(node);
    }

    public final CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public final void d0() {
        startReusableNode();
    }

    public final void k(NodeConstructor factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }

    public final Object j(LocalKey local) {
        return consume(local);
    }
}
