/*
 * Caps a LinkedHashMap at four entries, evicting the eldest after any insertion that makes it
 * five. With accessOrder true, eldest means least recently accessed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap<Object, Object> {

    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > 4;
    }
}
