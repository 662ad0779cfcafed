/*
 * Sorted long keys paired with object values in parallel arrays, where only the first size keys
 * count. indexOf binary-searches the keys. insert builds a new instance rather than changing this
 * one, dropping null values and placing the new pair in key order.
 */
package unnamed;

public final class SparseObjectArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SparseObjectArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * An empty array returns -1. With two or more keys, a found key returns its index and an
     * absent one returns -(insertion point + 1): for keys [10, 20, 30] and key 25 the search
     * narrows to low 2, giving -3.
     */
    public final int indexOf(long key) {
        int high = this.size - 1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    // + binds before >>>, so this is (low + high) >>> 1, and the unsigned shift
                    // keeps the midpoint non-negative even if the sum overflows.
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                return -(low + 1);
            }
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            if (first > key) {
                return -2;
            }
        }
        return -1;
    }

    public final SparseObjectArray insert(Object value, long key) {
        Object[] values = this.values;
        int count = 0;
        int present = 0;
        // Counts non-null values across the whole values array; null slots are dropped from the
        // result, which gets exactly one more slot than that count.
        for (Object existing : values) {
            if (existing != null) {
                ++present;
            }
        }
        int newSize = present + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int source = 0;
            long[] keys;
            int size;
            // Copy the non-null entries, placing the new entry before the first larger key
            while (true) {
                keys = this.keys;
                size = this.size;
                if (count >= newSize || source >= size) {
                    break;
                }
                long existingKey = keys[source];
                Object existing = values[source];
                // The first key greater than the new key marks the insertion spot; an equal key is
                // copied first, so the new pair lands after it.
                if (existingKey > key) {
                    newKeys[count] = key;
                    newValues[count] = value;
                    ++count;
                    break;
                }
                if (existing != null) {
                    newKeys[count] = existingKey;
                    newValues[count] = existing;
                    ++count;
                }
                ++source;
            }
            // Running through every key means no larger key exists, so the new pair goes last, at
            // index present. Example: keys [10, 30] with values [a, b] and key 20 copy 10, place
            // 20, then copy 30, giving [10, 20, 30].
            if (source == size) {
                newKeys[present] = key;
                newValues[present] = value;
            } else {
                while (count < newSize) {
                    long existingKey = keys[source];
                    Object existing = values[source];
                    if (existing != null) {
                        newKeys[count] = existingKey;
                        newValues[count] = existing;
                        ++count;
                    }
                    ++source;
                }
            }
        } else {
            // With no non-null values, the result holds just the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SparseObjectArray(newSize, newKeys, newValues);
    }
}
