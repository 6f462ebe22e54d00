/*
 * Sorted long keys with parallel values; put binary-searches, shifting entries and doubling arrays
 * when full.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's LongSparseArray as ViewInfoStore uses it: values by sorted
 * long key, removed ones marked DELETED until the next compaction (garbage).
 */
public class LongKeyedArray {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean garbage;

    private void gc() {
        int n = count;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != ArrayMarkers.DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = value;
                    values[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        count = o;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return count;
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public Object get(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        return i < 0 || values[i] == ArrayMarkers.DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if (garbage) {
            gc();
            i = Arrays.binarySearch(keys, 0, count, key);
        }
        // Unlike LongSparseArray, a DELETED slot at the insertion point is not reused here.
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
