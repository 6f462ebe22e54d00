/*
 * Merges the entries of dataClass into maps and returns the result; an empty dataClass returns
 * maps unchanged, and an immutable maps is first replaced by a mutable copy.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class MapMerger {
    public static MapFieldLite mergeMaps(Object maps, Object dataClass) {
        MapFieldLite mapFieldLite = (MapFieldLite) maps;
        MapFieldLite mapFieldLite2 = (MapFieldLite) dataClass;
        if (!mapFieldLite2.isEmpty()) {
            if (!mapFieldLite.isMutable()) {
                mapFieldLite = mapFieldLite.mutableCopy();
            }
            mapFieldLite.mergeFrom(mapFieldLite2);
        }
        return mapFieldLite;
    }
}
