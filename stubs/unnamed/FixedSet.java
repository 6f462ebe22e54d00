package unnamed;

import java.util.AbstractSet;

/**
 * Stands in for Guava's ImmutableSet as SingletonSet extends it: a set that can't be changed,
 * copied to arrays and viewed as a list.
 */
public abstract class FixedSet extends AbstractSet {
    public abstract int copyToArray(Object[] array);

    public abstract FixedList asList();

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }
}
