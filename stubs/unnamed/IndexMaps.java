package unnamed;

import java.util.Collection;

/**
 * Stands in for Guava's Maps.indexMap (obfuscated o64.k): each key mapped to its position.
 */
public final class IndexMaps {
    public static KeyIndexMap k(Collection keys) {
        KeyIndexMap index = new KeyIndexMap();
        for (Object key : keys) {
            index.put(key, index.size());
        }
        index.f = index.size();
        return index;
    }
}
