package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for Guava's AbstractMapBasedMultimap.WrappedCollection.WrappedIterator as
 * WrappedListIterator extends it: iterates the key's backing list, failing when the list changed
 * under it.
 */
public class WrappedIterator implements Iterator {
    public final WrappedList collection;
    public final Iterator delegateIterator;
    private final List originalDelegate;

    public WrappedIterator(WrappedList collection) {
        this(collection, collection.delegate.listIterator());
    }

    public WrappedIterator(WrappedList collection, Iterator delegateIterator) {
        this.collection = collection;
        this.delegateIterator = delegateIterator;
        this.originalDelegate = collection.delegate;
    }

    public void validateIterator() {
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return delegateIterator.next();
    }

    /**
     * Unlike Guava, which also drops the key from the map once its last value is removed, this
     * stub only lowers the multimap's count.
     */
    @Override
    public void remove() {
        delegateIterator.remove();
        collection.multimap.totalSize--;
    }
}
