/*
 * Key map that takes its entries from a supplied backing map, keeps the expected size it was
 * given, and never reports null as a contained value. Its fields are transient, so Java
 * serialization skips them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public class LinkedKeyMap extends AbstractKeyedMap implements Serializable {
    public final transient int expectedSize;
    public final transient BackingMap backingMap;
    public transient ValueCollection cachedValues;

    public LinkedKeyMap(BackingMap backingMap, int expectedSize) {
        super(0);
        this.backingMap = backingMap;
        this.expectedSize = expectedSize;
        Object[] emptyObjects = EmptyArrays.EMPTY_OBJECTS;
    }

    @Override
    public final Collection valuesView() {
        // Each call returns a new view over this map.
        return new ValuesIterableView(this);
    }

    @Override
    public final boolean containsNonNull(Object value) {
        // Null is rejected here before the parent search runs, so null never counts as present.
        return value != null && super.containsNonNull(value);
    }

    @Override
    public Map getBackingMap() {
        return backingMap;
    }
}
