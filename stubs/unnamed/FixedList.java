package unnamed;

/**
 * Stands in for Guava's ImmutableList as SingletonSet names it (an ItemList).
 */
public class FixedList extends ItemList {
    public static final FixedList EMPTY_LIST = new FixedList(new Object[0]);
    public static final FixedListIterator emptyIterator = new FixedListIterator(EMPTY_LIST, 0);

    private FixedList(Object[] elements) {
        super(elements);
    }

    public static FixedList fromArray(int count, Object[] elements) {
        return count == 0 ? EMPTY_LIST : new FixedList(java.util.Arrays.copyOf(elements, count));
    }
}
