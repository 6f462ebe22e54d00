package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Stands in for Guava's ImmutableList (RegularImmutableList) as the media copies name it: a list over
 * an array that can't be changed.
 */
public class ItemList extends AbstractList {
    public static final ItemList EMPTY = new ItemList(new Object[0]);
    public static final ItemListIterator EMPTY_ITERATOR = new ItemListIterator(EMPTY, 0);

    private final Object[] elements;

    protected ItemList(Object[] elements) {
        this.elements = elements;
    }

    /** The first count elements of the array, as a list. */
    public static ItemList fromArray(int count, Object[] elements) {
        return count == 0 ? EMPTY : new ItemList(Arrays.copyOf(elements, count));
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
