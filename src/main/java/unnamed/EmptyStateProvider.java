/*
 * Modifier node whose provide call returns the same static EMPTY instance every time, whatever
 * reader it was built with.
 */
package unnamed;

public final class EmptyStateProvider extends ModifierNode implements StateAware {
    public static final PackageSignatureReader EMPTY = new PackageSignatureReader(17, false);
    public final StateSource reader;

    public EmptyStateProvider(StateSource stateSource) {
        this.reader = stateSource;
    }

    @Override
    public final Object provide() {
        return EMPTY;
    }
}
