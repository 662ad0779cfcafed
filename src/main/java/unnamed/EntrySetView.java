/*
 * Presents the owner's key-to-collection mappings as a set of entries. Membership and size come
 * from the owner's submap entry set, and iteration comes from an EntryIterator. Removals go
 * through the owner's multimap map and keep its total value count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends KeySetBase {
    /**
     * Every query and change here reads or writes through this holder, so the view keeps no state
     * of its own.
     */
    public final MapBackedMultimapHolder owner;

    public EntrySetView(MapBackedMultimapHolder abstractMapBasedMultimap) {
        this.owner = abstractMapBasedMultimap;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.owner.submap.entrySet();
        // A wrong-typed or null argument that the backing set rejects is reported as not
        // contained, so contains does not throw these two exceptions.
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.owner.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.owner);
    }

    @Override
    public final boolean remove(Object obj) {
        // Returning early means the cast below runs only on an object the entry set reported as
        // present.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object removed = null;
        try {
            removed = this.owner.multimap.map.remove(entry.getKey());
        } catch (ClassCastException | NullPointerException e) {
            // a key the map cannot hold counts as absent
        }
        // The removed collection is cleared and totalSize drops by its size: removing a key with 3
        // values lowers totalSize by 3. A null result subtracts nothing, but true is still
        // returned.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.multimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // This runs only if the superclass throws UnsupportedOperationException; the result is
            // true when any single removal succeeded.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Sizes the key set for the incoming collection. 2 gives 3, 10 gives ceil(13.33) = 14,
            // and 2^30 or more gives Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                ComposableLambdas.checkNonNegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only entries present here contribute keys. Retaining those keys in the owner's
                // key set turns an entry-level retain into a key-level one.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return this.owner.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.owner.submap.size();
    }
}
