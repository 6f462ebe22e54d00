/*
 * List iterator over a multimap-backed list: each call first validates the iterator and then
 * delegates to the underlying ListIterator. add also keeps the owning multimap's total size and
 * registration in step.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final WrappedList owner;
    
    public WrappedListIterator(final WrappedList owner) {
        super(owner);
        this.owner = owner;
    }
    
    /**
     * Starts the delegate at index, so the first next() returns the element at that position.
     */
    public WrappedListIterator(final WrappedList owner, final int index) {
        super(owner, ((List)owner.delegate).listIterator(index));
        this.owner = owner;
    }
    
    @Override
    public final void add(final Object o) {
        final WrappedList owner = this.owner;
        // Emptiness is sampled before the insert, so only an add into a list that was empty
        // triggers addToMap on the owner; the total size grows by one on every add.
        final boolean empty = owner.isEmpty();
        this.validateIterator();
        ((ListIterator)super.delegateIterator).add(o);
        ++owner.multimap.totalSize;
        if (empty) {
            owner.addToMap();
        }
    }
    
    @Override
    public final boolean hasPrevious() {
        this.validateIterator();
        return ((ListIterator)super.delegateIterator).hasPrevious();
    }
    
    @Override
    public final int nextIndex() {
        this.validateIterator();
        return ((ListIterator)super.delegateIterator).nextIndex();
    }
    
    @Override
    public final Object previous() {
        this.validateIterator();
        return ((ListIterator)super.delegateIterator).previous();
    }
    
    @Override
    public final int previousIndex() {
        this.validateIterator();
        return ((ListIterator)super.delegateIterator).previousIndex();
    }
    
    @Override
    public final void set(final Object o) {
        this.validateIterator();
        ((ListIterator)super.delegateIterator).set(o);
    }
}
