package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Guava's ImmutableMap (obfuscated n12): e copies a map, keySet is an ordered InsertionOrderSet.
 */
public class OrderedMap extends AbstractMap {
    private final Map map;

    public OrderedMap(Map map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static OrderedMap e(Map map) {
        return new OrderedMap(map);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public InsertionOrderSet keySet() {
        return new InsertionOrderSet(map.keySet());
    }
}
