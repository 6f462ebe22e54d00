package unnamed;

import java.util.ListIterator;

/**
 * Stands in for Guava's TransformedListIterator as TransformedList makes it: walks the source list,
 * giving each element through the list's function (the byte picks its kind).
 */
public final class TransformedListIterator implements ListIterator {
    public final TransformedList list;
    public final ListIterator source;
    public final int kind;

    public TransformedListIterator(TransformedList list, ListIterator source, byte kind) {
        this.list = list;
        this.source = source;
        this.kind = kind;
    }

    public boolean hasNext() {
        return source.hasNext();
    }

    public Object next() {
        return list.function.apply(source.next());
    }

    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    public Object previous() {
        return list.function.apply(source.previous());
    }

    public int nextIndex() {
        return source.nextIndex();
    }

    public int previousIndex() {
        return source.previousIndex();
    }

    public void remove() {
        source.remove();
    }

    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
