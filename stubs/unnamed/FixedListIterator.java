package unnamed;

/**
 * Stands in for Guava's ImmutableList iterator as SingletonSet names it (an ItemListIterator).
 */
public class FixedListIterator extends ItemListIterator {
    public FixedListIterator(ItemList list, int position) {
        super(list, position);
    }
}
