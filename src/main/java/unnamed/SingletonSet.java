/*
 * Implements a FixedSet of exactly one element, answering size, contains, hashCode and toString
 * from that element and iterating with a SingleItemIterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * A set holding a single element.
 */
public final class SingletonSet extends FixedSet {
    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final int copyToArray(Object[] array) {
        // Writes the element at index 0 and returns the count 1, so the array needs room for at
        // least one slot.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object other) {
        // contains, hashCode and toString all call methods on the element, so it must be non-null.
        return this.element.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final FixedList asList() {
        Object[] array = {this.element};
        for (int i = 0; i < 1; i++) {
            FixedListIterator emptyIterator = FixedList.emptyIterator;
            // A null element reports a message built from "at index " and 0 and returns null;
            // otherwise a one-element FixedList wraps the array.
            if (array[i] == null) {
                ErrorReporter.report(ScreenMath.concat("at index ", i));
                return null;
            }
        }
        return FixedList.fromArray(1, array);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return Dispatch.concat("[", this.element.toString(), "]");
    }
}
