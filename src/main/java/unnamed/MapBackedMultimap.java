/*
 * Holds a multimap as a map from each key to a collection of values, keeping a running totalSize
 * of all values. The wrapped map is taken as is and must start empty. The view built in
 * createAsMap shares that same map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBackedMultimap extends AbstractContainer implements Serializable {
    public transient ArrayListSupplier listSupplier;
    public transient int totalSize;
    public final transient Map map;

    public MapBackedMultimap(Map emptyMap) {
        super(0);
        // The backing map has to start out empty.
        if (!emptyMap.isEmpty()) {
            ArgumentChecks.fail();
            throw null;
        }
        this.map = emptyMap;
    }

    @Override
    public final Map createAsMap() {
        // The view is built once and cached in asMap. NavigableMap is tested before SortedMap
        // because every NavigableMap is also a SortedMap.
        Map result = this.asMap;
        if (result == null) {
            MapView view;
            if (this.map instanceof NavigableMap) {
                view = new NavigableMapView(this, (NavigableMap) this.map);
            } else if (this.map instanceof SortedMap) {
                view = new SortedMapView(this, (SortedMap) this.map);
            } else {
                view = new MapView(this, this.map);
            }
            this.asMap = view;
            return view;
        }
        return result;
    }

    public final void clearAll() {
        // Each value collection is emptied before the map is cleared, so wrappers still holding
        // one see it empty.
        for (Collection collection : (Collection<Collection>) this.map.values()) {
            collection.clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public final Collection currentList() {
        return (List) this.listSupplier.get();
    }
}
