package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Guava's ImmutableMap as IndexedMap extends it: a map that can't be changed, built
 * on its key set and get; keyArray and valueArray give its keys and values in order.
 */
public abstract class FrozenMapBase extends AbstractMap {
    private FrozenSet keySet;

    public abstract FrozenSet createKeySet();

    @Override
    public FrozenSet keySet() {
        if (keySet == null) {
            keySet = createKeySet();
        }
        return keySet;
    }

    @Override
    public Set entrySet() {
        Set entries = new LinkedHashSet();
        for (Object key : keySet()) {
            entries.add(new SimpleImmutableEntry(key, get(key)));
        }
        return entries;
    }

    public Object[] keyArray() {
        return keySet().toArray();
    }

    public Object[] valueArray() {
        Object[] keys = keyArray();
        Object[] values = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = get(keys[i]);
        }
        return values;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    /** Guava's serialized form: the map itself here. */
    public Object writeReplace() {
        return this;
    }
}
