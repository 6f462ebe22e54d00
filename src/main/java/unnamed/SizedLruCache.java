/*
 * LRU cache whose capacity, given to the constructor, counts the size fields of its CacheEntry
 * values instead of entries.
 */
package unnamed;

import android.util.LruCache;

public final class SizedLruCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        String str = (String) key;
        CacheEntry entry = (CacheEntry) value;
        return entry.size;
    }

    public SizedLruCache(int i) {
        super(i);
    }
}
