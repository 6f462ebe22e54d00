package unnamed;

import java.util.Collection;

/**
 * Stands in for Guava's Maps.indexMap (obfuscated o64.k): each key mapped to its position.
 */
public final class o64 {
    public static ih3 k(Collection keys) {
        ih3 index = new ih3();
        for (Object key : keys) {
            index.put(key, index.size());
        }
        index.f = index.size();
        return index;
    }
}
