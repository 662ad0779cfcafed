/*
 * Immutable pairing of an int index with a Payload value, with no behaviour.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final Payload value;

    public IndexedItem(int index, Payload value) {
        this.index = index;
        this.value = value;
    }
}
