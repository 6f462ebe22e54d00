// Stand-in for the image libraries' memory caches (Glide's LruResourceCache, Fresco's bitmap memory cache): an LRU
// map limited by entry count.
package unnamed;

import android.util.LruCache;

public class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(int maxSize) {
        super(Math.max(maxSize, 1));
    }
}
