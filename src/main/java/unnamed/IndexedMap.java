/*
 * Provides a read-only map whose backing map sends each key to an Integer position, and subclasses
 * turn that position into a value. Its size is the fixed elementCount, which can be smaller than
 * the backing map.
 */
package unnamed;

public abstract class IndexedMap extends FrozenMapBase {
    public final int elementCount;

    public IndexedMap(int size) {
        this.elementCount = size;
    }

    public abstract FrozenMap backingMap();

    @Override
    public final FrozenSet createKeySet() {
        // The backing key set is reused when the sizes match; otherwise, for example 3 elements
        // over 5 backing keys, a KeySetView over this map is built.
        return this.elementCount == backingMap().size() ? backingMap().keySet() : new KeySetView(this);
    }

    public abstract Object getValueAt(int position);

    @Override
    public final Object get(Object obj) {
        Integer position = (Integer) backingMap().get(obj);
        // A key absent from the backing map gives null without calling getValueAt.
        if (position == null) {
            return null;
        }
        return getValueAt(position);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
