/*
 * Wraps one NodeBuilder in a final field set once by the constructor.
 */
package unnamed;

public final class StateHolder2 {
    public final NodeBuilder state;

    public StateHolder2(NodeBuilder nodeBuilder) {
        this.state = nodeBuilder;
    }
}
