/*
 * Holds a SemanticsNode and an IntBounds together; both final and set once in the constructor.
 */
package unnamed;

public final class StateHandlerPair {
    public final SemanticsNode state;

    public final IntBounds handler;

    public StateHandlerPair(SemanticsNode state, IntBounds handler) {
        this.state = state;
        this.handler = handler;
    }
}
