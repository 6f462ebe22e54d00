package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Guava's ImmutableMap (obfuscated n12): e copies a map, keySet is an ordered d22.
 */
public class n12 extends AbstractMap {
    private final Map map;

    public n12(Map map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static n12 e(Map map) {
        return new n12(map);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public d22 keySet() {
        return new d22(map.keySet());
    }
}
