/*
 * Growable list of primitive longs backed by an array and a separate size; only the first size
 * slots hold elements. The boxed List methods unbox Long arguments and box the results again.
 * Every mutator calls ensureIsMutable first. add at an index, addAll, remove and removeRange bump
 * modCount. Index errors build their text with makeOutOfBoundsMessage and pass it to
 * com.facebook.o.h. addAll and equals take fast paths over the raw arrays when the other list is
 * also a LongArrayList, and fall back to AbstractList2 otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractList2 implements RandomAccess, MutableList, Freezable {
    public static final long[] EMPTY_ARRAY = new long[0];
    /**
     * Shared immutable empty list over EMPTY_ARRAY. Static initializers run in text order, so
     * EMPTY_ARRAY is already set when the static block builds this.
     */
    public static final LongArrayList EMPTY_LIST;

    public long array[];

    /**
     * Number of live elements; array.length is the capacity, and slots from size onward are
     * unused.
     */
    public int size;

    static {
        EMPTY_LIST = new LongArrayList(EMPTY_ARRAY, 0, false);
    }

    /**
     * Keeps the given array without copying it; length should not exceed arr.length, and nothing
     * here checks that.
     */
    public LongArrayList(long arr[], int length, boolean isMutable) {
        super(isMutable);
        this.array = arr;
        this.size = length;
    }

    public final void add(final int index, Object number) {
        // The value is unboxed before the mutability and bounds checks, so a null or non-Long
        // argument throws first.
        final long _number = (Long) (number);
        this.ensureIsMutable();
        // index == size is allowed and appends at the end.
        if (index >= 0 && index <= this.size) {
            final int tmp = index + 1,
                _cursor = this.size;
            final long orig[] = this.array;

            // If there is spare room, the tail [index, size) shifts one slot right in place. For
            // example, with size 3 and index 1, elements 1 and 2 move to slots 2 and 3.
            if (_cursor < orig.length) {
                System.arraycopy(orig, index, orig, tmp, _cursor - index);
            } else {
                // If the array is full, the elements are copied into a larger array with a gap
                // left at index, so growing and shifting take one pass.
                final long buf[] = new long[CapacityUtil.grow(orig.length, 3, 2, 1, 10)];
                System.arraycopy(this.array, 0, buf, 0, index);
                System.arraycopy(this.array, index, buf, tmp, this.size - index);
                this.array = buf;
            }

            this.array[index] = _number;
            this.size += 1;
            this.modCount += 1;
            return;
        }
        // Out of range, e.g. index 5 with size 3 gives the message "Index:5, Size:3".
        com.facebook.o.h(this.makeOutOfBoundsMessage(index));
    }

    public final boolean addAll(final Collection arg) {
        this.ensureIsMutable();
        // getClass() makes a null collection throw NullPointerException here.
        arg.getClass();

        if (!(arg instanceof LongArrayList)) {
            return super.addAll(arg);
        }

        LongArrayList merge = (LongArrayList) arg;
        final int retPosition = merge.size;
        // An empty source returns false and leaves modCount unchanged.
        if (retPosition == 0)
            return false;
        final int cursor = this.size;
        // Rejects a combined size above Integer.MAX_VALUE by throwing OutOfMemoryError before the
        // addition can overflow. For example, size 0x7ffffff0 plus 0x20 elements is rejected.
        if (0x7fffffff - cursor < retPosition)
            throw new OutOfMemoryError();
        final int arg1 = cursor + retPosition;
        // Grows only when needed, and then to exactly the new size, with no spare capacity.
        if (arg1 > this.array.length) {
            this.array = Arrays.copyOf(this.array, arg1);
        }
        System.arraycopy(merge.array, 0, this.array, this.size, merge.size);
        this.size = arg1;
        this.modCount += 1;
        return true;
    }

    public final boolean contains(Object arg) {
        return this.indexOf(arg) != -1;
    }

    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        // A list of any other type falls back to AbstractList2.equals.
        if (!(arg instanceof LongArrayList)) {
            return super.equals(arg);
        }

        LongArrayList longTmp = (LongArrayList) arg;
        int counter = this.size;
        if (counter != longTmp.size) {
            return false;
        }

        long longArr[] = longTmp.array;
        // Only the first size slots are compared, so differences in capacity do not matter.
        for (int x = 0; x < this.size; ++x) {
            if (this.array[x] != longArr[x]) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            String msg = this.makeOutOfBoundsMessage(index);
            com.facebook.o.h(msg);
        }
    }

    public final int hashCode() {
        int counter = 1;
        for (int x = 0; x < this.size; ++x) {
            long value = this.array[x];
            // Same formula as List.hashCode with Long.hashCode per element. For example, [1] gives
            // 31*1 + 1 = 32.
            counter = counter * 31 +
                (int) (value ^ value >>> 32);
        }
        return counter;
    }

    public final int indexOf(Object arg) {
        int index = 0;
        // Only Long arguments can match; an Integer 5 returns -1 even when 5L is stored.
        if (arg instanceof Long) {
            long target = (Long) arg;
            final long data[] = this.array;
            final int cursor = this.size;
            for (int i = index; i < cursor; ++i) {
                if (data[i] == target) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final String makeOutOfBoundsMessage(final int index) {
        int cursor = this.size;
        return "Index:" + index + ", Size:" + cursor;
    }

    /**
     * from is inclusive and the second parameter is the exclusive end. The tail slides down over
     * the removed range; for example, size 5 with from 1 and end 3 leaves elements 0, 3 and 4, and
     * size 3.
     */
    public final void removeRange(int from, int size) {
        this.ensureIsMutable();
        if (size < from) {
            String msg = "toIndex < fromIndex";
            com.facebook.o.h(msg);
        } else {
            final long[] orig = this.array;
            System.arraycopy(orig, size, orig, from, this.size - size);
            this.size -= (size - from);
            this.modCount += 1;
        }
    }

    public final int size() {
        return this.size;
    }

    /**
     * The copy has capacity arg, keeps the same size and is always mutable. When arg is 0 (and so
     * size is 0), it reuses EMPTY_ARRAY. An arg below size goes to ErrorReporter.fail and returns
     * null afterwards.
     */
    public final LongArrayList mutableCopyWithCapacity(final int arg) {
        if (arg >= this.size) {
            final long copy[] = (arg == 0 ? EMPTY_ARRAY :
                Arrays.copyOf(this.array, arg));
            return new LongArrayList(copy, this.size, true);
        }
        ErrorReporter.fail();
        return null;
    }

    public final Object get(int index) {
        this.ensureIndexInRange(index);
        // The long is boxed to a Long on return.
        return this.array[index];
    }

    public final long getLong(int index) {
        this.ensureIndexInRange(index);
        return this.array[index];
    }

    public final void addLong(final long MAGIC_NUMBER) {
        this.ensureIsMutable();
        // Grows only when full; the new array keeps the first size elements.
        if (this.size == this.array.length) {
            int caPPA = CapacityUtil.grow(this.array.length, 3, 2, 1, 10);
            int polypill = caPPA;
            long GOOGLE_EXTRA[] = new long[polypill];
            System.arraycopy(this.array, 0, GOOGLE_EXTRA, 0, this.size);
            this.array = GOOGLE_EXTRA;
        }
        long data[] = this.array;
        int counter = this.size;
        this.size = counter + 1;
        data[counter] = MAGIC_NUMBER;
    }

    public final Object remove(final int index) {
        this.ensureIsMutable();
        this.ensureIndexInRange(index);
        final long orig[] = this.array;
        final long value = orig[index];
        int cursor = this.size - 1;
        // Shifts the tail left only when the removed element is not the last. For example, with
        // size 4, remove(1) moves slots 2 and 3 down to 1 and 2. The old last slot keeps its value
        // but now lies past size.
        if (index < cursor)
            System.arraycopy(orig, index + 1, orig, index,
                (this.size - index) - 1);
        this.size--;
        this.modCount++;
        return value;
    }

    /**
     * Unboxes before the checks and returns the old value boxed. modCount is left unchanged,
     * because set does not change the size.
     */
    public final Object set(int index, Object arg) {
        final long cursor = (Long) arg;
        this.ensureIsMutable();
        this.ensureIndexInRange(index);
        final long orig[] = this.array;
        final long old = orig[index];
        orig[index] = cursor;
        return old;
    }

    /**
     * Unboxes and delegates to addLong, so a null argument throws NullPointerException; otherwise
     * it always returns true.
     */
    public final boolean add(Object arg) {
        Long point = (Long) arg;
        this.addLong(point);
        return true;
    }
}
