/*
 * Keeps a list in an Object array whose first size slots hold the elements and whose remaining
 * slots are spare capacity. Index checks go through checkIndex, which allows 0 to size-1 and hands
 * any other index with the size to IteratorUtils.outOfBounds. Each change calls ensureMutable
 * first and then increments modCount; set counts as a change too.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableAwareList implements RandomAccess {

    /**
     * Shared empty instance with a zero-length array, created with mutable set to false.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(0, false, new Object[0]);
    public Object[] elements;
    public int size;

    /**
     * Uses objArr as the backing array as given; size says how many leading slots are elements.
     */
    public ObjectArrayList(int size, boolean mutable, Object[] objArr) {
        this.mutable = mutable;
        this.elements = objArr;
        this.size = size;
    }

    @Override
    public final void add(int i, Object element) {
        ensureMutable();
        // i may equal size, which appends; on the out-of-range path nothing is inserted.
        if (i < 0 || i > this.size) {
            IteratorUtils.outOfBounds(Dispatch.format(i, "Index:", ", Size:"), this.size);
            return;
        }
        Object[] objArr = this.elements;
        // With spare room the tail from i shifts right one slot in place; otherwise head and tail
        // are copied into a larger array around an open slot i. Example: size 3, i 1 moves
        // elements 1 and 2 to slots 2 and 3.
        if (this.size < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, this.size - i);
        } else {
            Object[] objArr2 = new Object[ScreenMath.mulDivAdd(this.size, 3, 2, 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = element;
        this.size++;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            IteratorUtils.outOfBounds(Dispatch.format(i, "Index:", ", Size:"), this.size);
        }
    }

    public final ObjectArrayList copyWithCapacity(int i) {
        // Capacity must be at least size: size 5 and capacity 8 give a mutable copy with three
        // spare slots; a smaller capacity reports failure and returns null.
        if (i >= this.size) {
            return new ObjectArrayList(this.size, true, Arrays.copyOf(this.elements, i));
        }
        ErrorReporter.reportFailure();
        return null;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        // Removing the last element needs no shift; otherwise size-i-1 elements move left, so size
        // 5 and i 1 move three.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object t) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // A full array grows to size*3/2+1 slots, so 0 becomes 1 and 4 becomes 7.
        if (i == objArr.length) {
            objArr = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
            this.elements = objArr;
        }
        objArr[this.size] = t;
        this.size++;
        this.modCount++;
        return true;
    }
}
