package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Guava's Iterators.singletonIterator: gives one element, once.
 */
public final class SingleItemIterator implements Iterator {
    private final Object element;
    private boolean done;

    public SingleItemIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
