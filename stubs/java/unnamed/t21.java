package unnamed;

/**
 * Compose's ComposerImpl under its minified name t21, as part of the code calls it: S and T are its inserting and
 * compoundKeyHash fields (the Composer stand-in keeps them in step), each one-letter member hands on to the full one.
 */
public abstract class t21 extends UiComposer {
    public boolean S;
    public long T;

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
