/*
 * Gives a live List view of the values stored under one key in a MapBackedMultimap. Reads first
 * call refreshDelegate to pick up the current collection. Writes change the delegate and adjust
 * the container's totalSize by the size difference. They then put the key into the map when the
 * collection turns non-empty, or remove it when it turns empty. Sublists reach the top-level
 * wrapper through parent and route those map updates through it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    /**
     * Not final: the top-level wrapper swaps it for the map's collection when its own one is
     * empty.
     */
    public Collection delegate;
    /**
     * Null for a top-level wrapper. For sublists made by subList it is the top-level wrapper,
     * since nested calls pass on their own parent.
     */
    public final WrappedCollection parent;
    public final MapBackedMultimap rootContainer;
    public final MapBackedMultimap container;
    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshDelegate();
        List subListDelegate = ((List) this.delegate).subList(fromIndex, toIndex);
        // Nested sublists reuse this wrapper's parent, so chains stay one level deep.
        WrappedCollection collection = this.parent == null ? this : this.parent;
        if (subListDelegate instanceof RandomAccess) {
            return new WrappedRandomAccessList(this.rootContainer, this.key, subListDelegate, collection);
        }
        return new WrappedCollection(this.rootContainer, this.key, subListDelegate, collection);
    }
    public final Object key;

    /**
     * The parent's delegate as it was at construction, used to detect that the parent switched
     * collections.
     */
    public final Collection ancestor;

    public WrappedCollection(MapBackedMultimap container, Object key, List delegate, WrappedCollection ancestor) {
        Collection ancestorDelegate = null;
        this.rootContainer = container;
        this.container = container;
        this.key = key;
        this.delegate = delegate;
        this.parent = ancestor;
        if (ancestor != null) {
            ancestorDelegate = ancestor.delegate;
        }
        this.ancestor = ancestorDelegate;
    }

    public final void putIntoMap() {
        // Only the top-level wrapper writes to the map; sublists defer to it.
        if (this.parent != null) {
            this.parent.putIntoMap();
        } else {
            this.container.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final boolean add(Object element) {
        refreshDelegate();
        // Emptiness is read before adding: going from 0 to 1 element means the key must be put
        // back in the map.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(element);
        if (changed) {
            this.container.totalSize++;
            if (wasEmpty) {
                putIntoMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate. The added count comes from the size difference, e.g.
        // 2 before and 5 after adds 3 to totalSize.
        int oldSize = size();
        boolean changed = ((List) this.delegate).addAll(index, c);
        if (changed) {
            this.rootContainer.totalSize += this.delegate.size() - oldSize;
            if (oldSize == 0) {
                putIntoMap();
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.addAll(c);
        if (changed) {
            this.container.totalSize += this.delegate.size() - oldSize;
            if (oldSize == 0) {
                putIntoMap();
            }
        }
        return changed;
    }

    // Picks up the collection stored in the map again if the current one was emptied and replaced.
    public final void refreshDelegate() {
        if (this.parent != null) {
            this.parent.refreshDelegate();
            // A parent now holding a different collection than when this sublist was made means
            // the sublist no longer matches it.
            if (this.parent.delegate != this.ancestor) {
                ConcurrentModificationChecker.fail();
            }
        } else if (this.delegate.isEmpty()) {
            // An empty top-level delegate may have been dropped from the map and replaced by
            // another wrapper's collection for the same key. Adopting that collection keeps both
            // views in step.
            Collection collection = (Collection) this.container.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    @Override
    public final void clear() {
        int oldSize = size();
        // Clearing an already empty list does nothing, leaving the map untouched.
        if (oldSize != 0) {
            this.delegate.clear();
            this.container.totalSize -= oldSize;
            removeIfEmpty();
        }
    }

    @Override
    public final boolean contains(Object o) {
        refreshDelegate();
        return this.delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        refreshDelegate();
        return this.delegate.containsAll(c);
    }

    public final void removeIfEmpty() {
        if (this.parent != null) {
            this.parent.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.container.map.remove(this.key);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-cut; otherwise the delegate decides equality.
        if (object == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(object);
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object element) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(element);
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new WrappedIterator(this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    @Override
    public final boolean remove(Object o) {
        refreshDelegate();
        boolean changed = this.delegate.remove(o);
        if (changed) {
            this.container.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.removeAll(c);
        if (changed) {
            // The difference is negative here: 5 elements down to 2 lowers totalSize by 3.
            this.container.totalSize += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection c) {
        // Unlike removeAll there is no early return for an empty argument, so retaining nothing
        // empties the list and drops the key.
        Objects.requireNonNull(c);
        int oldSize = size();
        boolean changed = this.delegate.retainAll(c);
        if (changed) {
            this.container.totalSize += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final Object set(int index, Object element) {
        refreshDelegate();
        return ((List) this.delegate).set(index, element);
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new WrappedListIterator(this, i);
    }

    @Override
    public final Object remove(int index) {
        refreshDelegate();
        Object oldValue = ((List) this.delegate).remove(index);
        // List.remove(int) either removes one element or throws, so the count always drops by one
        // here.
        this.rootContainer.totalSize--;
        removeIfEmpty();
        return oldValue;
    }

    @Override
    public final void add(int index, Object element) {
        refreshDelegate();
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, element);
        // List.add(int, e) has no boolean result, so the count is raised unconditionally.
        this.rootContainer.totalSize++;
        if (wasEmpty) {
            putIntoMap();
        }
    }
}
