package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Guava's AbstractMapBasedMultimap.WrappedList as WrappedListIterator walks it: the
 * values of one key, backed by a list; its multimap counts all values, and a key whose list was
 * empty is put back into the map on the first add.
 */
public class WrappedList extends AbstractList {
    public final Multimap multimap;
    public final Object key;
    public final List delegate;

    public WrappedList(Multimap multimap, Object key, List delegate) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
    }

    public void addToMap() {
        multimap.map.put(key, delegate);
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** AbstractMapBasedMultimap's role: the map of key to values and the count of all values. */
    public static class Multimap {
        public final Map map;
        public int totalSize;

        public Multimap(Map map) {
            this.map = map;
        }
    }
}
