package unnamed;

/**
 * Compose's Composer under its obfuscated name (the composer Recomposer makes): the letters the code calls, each handing
 * on to the stand-in Composer's member of that name; S and T mirror inserting and compoundKeyHash.
 */
public class t21 extends UiComposer {
    public boolean S;
    public long T;

    t21(LayoutNode rootNode) {
        super(rootNode);
    }

    /**
     * S and T change only when moved() runs, and between runs they keep the values copied then;
     * Compose's Composer.inserting and compoundKeyHash always give the current state.
     */
    @Override
    void moved() {
        S = inserting;
        T = compoundKeyHash;
    }

    public t21 b0(int key) {
        startRestartGroup(key);
        return this;
    }

    public ScopeUpdate t() {
        return endRestartGroup();
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void d0() {
        startReusableNode();
    }

    public void k(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    public void n0() {
        useNode();
    }

    public CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public Object j(LocalKey local) {
        return consume(local);
    }

    public Object j(ThemeLocal local) {
        return consume((LocalKey) local);
    }

    public Object P() {
        return rememberedValue();
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean S(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public void V() {
        skipToGroupEnd();
    }

    public void X() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }
}
