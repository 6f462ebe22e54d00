package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Guava's AbstractIndexedListIterator as ChildItemAccessor extends it: walks
 * positions 0..size-1 of an IndexedMap, giving getItem of each.
 */
public abstract class IndexedAccessor implements Iterator {
    public final IndexedMap map;
    private int position;

    public IndexedAccessor(IndexedMap map) {
        this.map = map;
    }

    public abstract Object getItem(int index);

    @Override
    public boolean hasNext() {
        return position < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getItem(position++);
    }
}
