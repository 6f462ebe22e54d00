package unnamed;

import androidx.core.util.Pools;

/**
 * Stands in for RecyclerView's ViewInfoStore.InfoRecord: a holder's layout flags and its pre- and
 * post-layout info, pooled.
 */
public class HolderRecord {
    public static final Pools.SimplePool<HolderRecord> pool = new Pools.SimplePool<>(20);
    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static HolderRecord obtain() {
        HolderRecord record = pool.acquire();
        return record == null ? new HolderRecord() : record;
    }
}
