package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Guava's ImmutableMap of key to position that backs an IndexedMap: a plain
 * unchangeable copy of a map.
 */
public class FrozenMap extends FrozenMapBase {
    private final LinkedHashMap map;

    public FrozenMap(Map map) {
        this.map = new LinkedHashMap(map);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public FrozenSet createKeySet() {
        return new FrozenSet() {
            @Override
            public Iterator iterator() {
                return map.keySet().iterator();
            }

            @Override
            public int size() {
                return map.size();
            }
        };
    }
}
