package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Guava's ImmutableSortedSet of flags as FlagSet keeps it (Phenotype's flag
 * configuration): the flags in order, unchangeable.
 */
public class FlagList extends AbstractList {
    public static final int DEFAULT_CAPACITY = 4;
    private final Object[] items;

    public FlagList(List items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
