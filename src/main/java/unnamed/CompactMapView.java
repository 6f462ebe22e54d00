/*
 * Presents a CompactMap as a Set: type 0 makes it the entry set and any other value makes it the
 * key set. Each operation first asks the map for a delegate Map and, when one exists, forwards to
 * that map's entrySet or keySet. Otherwise it works on the map's own table and its key and value
 * arrays. The view keeps only a reference to the map, so changes made through it show up in the
 * backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CompactMapView extends AbstractSet {
    public final byte type;
    public final CompactMap backingMap;

    public CompactMapView(CompactMap map, byte type) {
        this.type = type;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        // Both modes clear the whole map, because removing every key also removes every entry.
        byte mode = this.type;
        CompactMap map = this.backingMap;
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object key) {
        byte mode = this.type;
        CompactMap map = this.backingMap;
        switch (mode) {
            case 0:
                Map delegate = map.delegateOrNull();
                boolean selected = false;
                // While a delegate exists, the compact arrays are not consulted.
                if (delegate != null) {
                    return delegate.entrySet().contains(key);
                }
                if (key instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) key;
                    int index = map.indexOf(entry.getKey());
                    // A match needs the key to be present (index not -1) and the stored value to
                    // equal the entry's value under Objects.equals, so a null value matches only a
                    // null.
                    if (index != -1 && Objects.equals(map.valueArray()[index], entry.getValue())) {
                        selected = true;
                    }
                }
                return selected;
            default:
                return map.containsKey(key);
        }
    }

    @Override
    public final Iterator iterator() {
        byte mode = this.type;
        CompactMap map = this.backingMap;
        switch (mode) {
            case 0:
                Map entryDelegate = map.delegateOrNull();
                // Without a delegate, iteration walks the compact arrays directly.
                return entryDelegate != null ? entryDelegate.entrySet().iterator() : new CompactMapIterator(map, (byte) 1);
            default:
                Map keyDelegate = map.delegateOrNull();
                return keyDelegate != null ? keyDelegate.keySet().iterator() : new CompactMapIterator(map, (byte) 0);
        }
    }

    @Override
    public final boolean remove(Object data) {
        boolean removed;
        byte mode = this.type;
        removed = true;
        CompactMap map = this.backingMap;
        switch (mode) {
            case 0:
                Map entryDelegate = map.delegateOrNull();
                if (entryDelegate != null) {
                    return entryDelegate.entrySet().remove(data);
                }
                if (!(data instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry) data;
                // A map with no allocated table holds nothing to remove.
                if (map.isUnallocated()) return false;
                int mask = map.tableMask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = map.table;
                Objects.requireNonNull(table);
                // The lookup yields the slot of a matching key and value pair, or -1 when none
                // matches.
                int index = DisplayUtils.removeFromTable(key, value, mask, table, map.entryArray(), map.keyArray(), map.valueArray());
                if (index == -1) return false;
                map.deleteEntry(index, mask);
                map.count--;
                map.metadata += 32;
                return removed;
            default:
                Map keyDelegate = map.delegateOrNull();
                if (keyDelegate != null) {
                    return keyDelegate.keySet().remove(data);
                }
                if (map.removeKey(data) != CompactMap.NOT_FOUND) return removed;
                return false;
        }
    }

    @Override
    public final int size() {
        byte mode = this.type;
        CompactMap map = this.backingMap;
        switch (mode) {
            case 0:
                // There is one key per entry, so both views report the map's size.
                return map.size();
            default:
                return map.size();
        }
    }
}
