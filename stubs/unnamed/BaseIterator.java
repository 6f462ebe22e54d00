package unnamed;

import java.util.Iterator;

/**
 * Stands in for the iterator base these copies extend (Guava's UnmodifiableIterator / Kotlin's
 * ByteIterator, under one invented name): it can't remove; a byte iterator's nextByte is its next.
 */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        return nextByte();
    }

    public byte nextByte() {
        return (Byte) next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
