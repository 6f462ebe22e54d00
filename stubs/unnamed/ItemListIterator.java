package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stands in for Guava's list iterator over an ImmutableList (ItemList): it reads, never changes. */
public class ItemListIterator implements ListIterator {
    private final ItemList list;
    private int position;

    /**
     * No range check on position here, while Guava's indexed list iterator throws
     * IndexOutOfBoundsException for a start outside 0 to size.
     */
    public ItemListIterator(ItemList list, int position) {
        this.list = list;
        this.position = position;
    }

    public boolean hasNext() {
        return position < list.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    public boolean hasPrevious() {
        return position > 0;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    public int nextIndex() {
        return position;
    }

    public int previousIndex() {
        return position - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
