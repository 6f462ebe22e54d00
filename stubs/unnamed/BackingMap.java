package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the map behind a LinkedKeyMap (Guava ImmutableMultimap's map of key to values,
 * under an invented name): keys in insertion order, each with its collection of values.
 */
public class BackingMap extends LinkedHashMap {
    public static final BackingMap EMPTY = new BackingMap(Collections.emptyMap());

    public BackingMap(Map map) {
        super(map);
    }
}
