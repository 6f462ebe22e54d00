package unnamed;

import java.util.AbstractMap;

/**
 * Stands in for the entry at a position of an IndexedMap (Guava's ImmutableMapEntry role, under an
 * invented name).
 */
public final class IndexedMapEntry extends AbstractMap.SimpleImmutableEntry {
    public IndexedMapEntry(IndexedMap map, int index) {
        super(map.keyArray()[index], map.valueArray()[index]);
    }
}
