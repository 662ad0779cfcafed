package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's ProvidableCompositionLocal: a key whose value comes from the enclosing composition. */
public final class LocalKey implements ThemeLocal, CompositionKey {
    private final Function0<Object> defaultFactory;

    public LocalKey(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    Object defaultValue() {
        return defaultFactory.invoke();
    }
}
