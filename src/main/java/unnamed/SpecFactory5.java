package unnamed;

/**
 * A composable singleton the code builds as UiHelpers.springFast (kind 3), which nothing composes; no file holds
 * its bodies, so it composes nothing of its own.
 */
public final class SpecFactory5 implements ComposeFunction3 {
    public final int kind;

    public SpecFactory5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
