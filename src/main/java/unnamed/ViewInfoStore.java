/*
 * Keeps per-holder layout records in infoMap and an ordered, long-keyed list of holders. A record
 * carries pre and post info marked by flags 4 and 8, plus flag 1, which removeFromDisappeared
 * clears. Once neither 4 nor 8 is left, or the holder is removed, the record is reset and returned
 * to HolderRecord.pool.
 */
package unnamed;

public final class ViewInfoStore {
    public final TypefaceCache infoMap = new TypefaceCache(0);
    public final LongKeyedArray orderedHolders = new LongKeyedArray();

    public ViewInfoStore() {
    }

    /**
     * Takes a record from the pool on first use; a later call replaces the earlier post info.
     */
    public final void addToPostLayout(androidx.recyclerview.widget.s viewHolder, ItemInfo info) {
        TypefaceCache infoMap = this.infoMap;
        HolderRecord record = (HolderRecord) infoMap.get(viewHolder);
        if (record == null) {
            record = HolderRecord.obtain();
            infoMap.put(viewHolder, record);
        }

        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Example: flags 12 popped with 4 leaves 8 and returns preInfo; popping 8 then leaves 0,
     * returns postInfo and recycles the record. A missing key or an unset bit returns null.
     */
    public final ItemInfo popFromLayoutStep(androidx.recyclerview.widget.s viewHolder, int flags) {
        TypefaceCache infoMap = this.infoMap;
        int index = infoMap.indexOfKey(viewHolder);
        if (index < 0) return null;
        HolderRecord record = (HolderRecord) infoMap.valueAt(index);
        if (record == null) return null;
        int flag = record.flags;
        if ((flag & flags) == 0) {
            return null;
        } else {
            // The bits are cleared before the argument is checked, so an argument of 12 clears
            // both.
            int flag2 = flag & (~flags);
            record.flags = flag2;
            ItemInfo result = null;
            if (flags == 4) {
                result = record.preInfo;
            } else if (flags == 8) {
                result = record.postInfo;
            } else {
                Errors.illegalArgument("Must provide flag PRE or POST");
                return null;
            }
            // neither pre nor post info left: recycle the record
            if ((flag2 & 12) == 0) {
                infoMap.removeAt(index);
                record.flags = 0;
                record.preInfo = null;
                record.postInfo = null;
                HolderRecord.pool.release(record);
            }
            return result;
        }
    }

    public final void removeFromDisappeared(androidx.recyclerview.widget.s viewHolder) {
        TypefaceCache infoMap = this.infoMap;
        HolderRecord record = (HolderRecord) infoMap.get(viewHolder);
        if (record == null) return;
        // -2 is ~1, so only flag 1 is cleared; an unknown key is ignored.
        record.flags &= -2;
    }

    /**
     * Scans from the end by identity and marks only the last matching entry DELETED, setting
     * garbage instead of shifting the array; the record is removed whether or not the holder was
     * in the list.
     */
    public final void removeViewHolder(androidx.recyclerview.widget.s viewHolder) {
        LongKeyedArray holders = this.orderedHolders;
        int index = holders.size() - 1;

        while (true) {
            if (index >= 0) {
                if (viewHolder != holders.valueAt(index)) {
                    --index;
                    continue;
                }

                Object current = holders.values[index];
                Object deleted = ArrayMarkers.DELETED;
                if (current != deleted) {
                    holders.values[index] = deleted;
                    holders.garbage = true;
                }
            }

            TypefaceCache infoMap = this.infoMap;
            HolderRecord record = (HolderRecord) infoMap.remove(viewHolder);
            if (record != null) {
                record.flags = 0;
                record.preInfo = null;
                record.postInfo = null;
                HolderRecord.pool.release(record);
            }

            return;
        }
    }
}
