package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stands in for kotlin.collections.ArrayAsCollection: an array seen as a collection.
 */
public final class ArrayCollectionView extends AbstractCollection<Object> {
    public final boolean isVarargs;
    public final Object[] values;

    public ArrayCollectionView(boolean isVarargs, Object[] values) {
        this.isVarargs = isVarargs;
        this.values = values;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        // Always copies, ignoring isVarargs; Kotlin returns varargs Object[] arrays uncopied.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
