/*
 * Flattening iterator over a map of collections that yields every value of every key in map order.
 * It keeps the map entry iterator plus an iterator over the current key's collection, and moves to
 * the next entry when the current values run out. Removing through it updates both the inner
 * collection and the owner's total size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class NestedValueIterator implements Iterator {
    /**
     * Iterator over the owner's map entries; its remove deletes a key from the owner's map.
     */
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;
    public final MapBackedMultimap owner;


    public NestedValueIterator(MapBackedMultimap owner) {
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty value iterator makes the first next call load the first map
        // entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Reports true while entries remain even if their collections are not yet opened, so every
        // collection in the map needs at least one value for next to succeed.
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The next entry is loaded only once the current collection is exhausted, so values stay
        // grouped by key.
        if (!this.valueIterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) this.entryIterator.next();
            this.currentKey = mapEntry.getKey();
            this.currentCollection = (Collection) mapEntry.getValue();
            this.valueIterator = this.currentCollection.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        //remove if empty collection
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        // totalSize is shared state on the owner; every successful remove lowers it by exactly
        // one.
        owner.totalSize--;
    }
}
