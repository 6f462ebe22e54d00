package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Stands in for androidx.collection.SimpleArrayMap under the name the library copies in unnamed use
 * (the font cache of FontCache, the holder records of ViewInfoStore): it is that map.
 */
public class TypefaceCache<K, V> extends SimpleArrayMap<K, V> {
    public TypefaceCache(int capacity) {
        super(capacity);
    }
}
