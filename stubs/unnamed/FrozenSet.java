package unnamed;

import java.util.AbstractSet;

/**
 * Stands in for Guava's ImmutableSet as IndexedMap names its key set: a set that can't be changed.
 */
public abstract class FrozenSet extends AbstractSet {
    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }
}
