/*
 * Iterator over marked positions of a SplitVector, read as a head ElementList followed by a tail,
 * casting each element to the ElementType's class. The constructor takes the first position from
 * the low five bits of startIndex and the remaining bits as a mask, next walks the set bits, and
 * remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class VectorIterator implements Iterator {
    public final SplitVector vector;
    public final ElementType elementType;
    public int index;
    public int bits;

    public VectorIterator(SplitVector vector, ElementType elementType, int startIndex) {
        this.vector = vector;
        this.elementType = elementType;
        this.index = startIndex & 0b11111;
        this.bits = startIndex >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return index >= 0;
    }

    @Override
    public final Object next() {
        int index = this.index;
        SplitVector vector = this.vector;
        int pos = index;
        ElementList b = vector.head;
        Object get;
        int i = b.count();
        // Positions past the head continue in the tail: with a head count of 3, pos 4 reads tail
        // element 1.
        if (pos >= i) {
            get = vector.tail.elementAt(pos - i);
        } else {
            get = b.elementAt(pos);
        }
        Object res = elementType.type.cast(get);
        // Advance to the next marked index, or finish
        if (this.bits != 0) {
            int shifted = this.bits;
            // Jumps to the next set bit: with bits 0b100, add is 3, so index grows by 3 and bits
            // becomes 0.
            int add = 1 + Integer.numberOfTrailingZeros(shifted);
            this.bits >>>= add;
            this.index += add;
        } else {
            // No marks remain, so index becomes -1 and hasNext returns false.
            this.index = -1;
        }
        return res;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
