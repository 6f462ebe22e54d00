package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for Guava's ImmutableMapKeySet as IndexedMap makes it when some keys have no value: the
 * keys whose value is there.
 */
public final class KeySetView extends FrozenSet {
    public final IndexedMap map;

    public KeySetView(IndexedMap map) {
        this.map = map;
    }

    private List present() {
        List keys = new ArrayList();
        for (Object key : map.backingMap().keySet()) {
            if (map.get(key) != null) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Override
    public Iterator iterator() {
        return present().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
