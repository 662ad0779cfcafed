package unnamed;

/**
 * A ClickCallback that wraps the held ValueHolder in a one-element list through
 * UiHelpers.singletonListOf. Both switch branches do the same, so the result never depends on
 * kind.
 */
public final class DeferredValue implements ClickCallback {
    public final int kind;
    public final ValueHolder source;

    public DeferredValue(ValueHolder holder, int kind) {
        this.kind = kind;
        this.source = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UiHelpers.singletonListOf(this.source);
            default:
                return UiHelpers.singletonListOf(this.source);
        }
    }
}
