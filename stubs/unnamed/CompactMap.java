package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Stands in for Guava's CompactHashMap as CompactMapView reads it: keys and values in parallel
 * arrays, found by a scan, with `count` entries in use. It keeps no delegate map.
 */
public class CompactMap {
    public static final Object NOT_FOUND = new Object();

    public Object table;
    public int count;
    public int metadata;
    private int[] entries = new int[0];
    private Object[] keys = new Object[0];
    private Object[] values = new Object[0];

    public Map delegateOrNull() {
        return null;
    }

    public boolean isUnallocated() {
        return table == null;
    }

    public int tableMask() {
        return keys.length - 1;
    }

    public int[] entryArray() {
        return entries;
    }

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    public int size() {
        return count;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    /** Moves the last entry into the freed slot; the caller lowers `count`. */
    public void deleteEntry(int index, int mask) {
        int last = count - 1;
        entries[index] = entries[last];
        keys[index] = keys[last];
        values[index] = values[last];
        keys[last] = null;
        values[last] = null;
    }

    public Object removeKey(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object value = values[index];
        deleteEntry(index, tableMask());
        count--;
        metadata += 32;
        return value;
    }

    public void clear() {
        for (int i = 0; i < count; i++) {
            keys[i] = null;
            values[i] = null;
        }
        count = 0;
        metadata += 32;
    }
}
