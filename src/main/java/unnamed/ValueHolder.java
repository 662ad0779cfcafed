/*
 * Immutable holder for one SuspendFunction2 passed to its constructor.
 */
package unnamed;

public final class ValueHolder {
    public final SuspendFunction2 value;

    public ValueHolder(SuspendFunction2 block) {
        value = block;
    }
}
