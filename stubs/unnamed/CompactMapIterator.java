package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Guava's CompactHashMap iterators as CompactMapView makes them: mode 1 yields the
 * entries of a CompactMap, mode 0 its keys.
 */
public final class CompactMapIterator implements Iterator {
    private final CompactMap map;
    private final byte mode;
    private int index;

    public CompactMapIterator(CompactMap map, byte mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = map.keyArray()[index];
        Object value = map.valueArray()[index];
        index++;
        return mode == 1 ? new AbstractMap.SimpleEntry(key, value) : key;
    }
}
