/*
 * Holds a list of flag entries and compares and hashes by that list. parseFlags reads a count,
 * then for each entry a packed key: the low three bits give the value type, and the upper bits
 * give either a delta-coded id or zero, meaning a name follows.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
    /**
     * Shared instance wrapping the empty flag list.
     */
    public static final FlagSet EMPTY;
    public final FlagList flags;

    static {
        int capacity = FlagList.DEFAULT_CAPACITY;
        EMPTY = new FlagSet(FlagLists.EMPTY);
    }

    public FlagSet(FlagList flagList) {
        this.flags = flagList;
    }

    public static FlagSet parseFlags(FlagReader reader) throws IOException {
        FlagEntry entry;
        int count = reader.readInt32();
        // A negative count fails and returns null.
        if (count < 0) {
            FlagErrors.fail("Negative number of flags");
            return null;
        }
        int capacity = FlagList.DEFAULT_CAPACITY;
        FlagListBuilder builder = new FlagListBuilder(FlagOrderings.NATURAL);
        long previousId = 0;
        for (int i = 0; i < count; i++) {
            long key = reader.readUInt64();
            int keyBits = (int) key;
            // the upper bits hold the id as a delta to the previous entry; zero means a name follows
            long id = key >>> 3;
            String name = null;
            // An entry with a name keeps id 0.
            if (id == 0) {
                id = 0;
                name = reader.readString();
            } else {
                id += previousId;
                // 2305843009213693951 is 2^61 − 1. Example: previous id 10 and key 42 (5 << 3 | 2)
                // give id 15 with type 2.
                if (id > 2305843009213693951L) {
                    FlagErrors.fail("Flag name larger than max size");
                    return null;
                }
            }
            // Types 0 and 1 carry no payload; 2 reads a uint64, 3 a double stored as raw bits, 4 a
            // string and 5 bytes; 6 and 7 fail.
            int type = keyBits & 7;
            if (type != 0 && type != 1) {
                if (type == 2) {
                    entry = new FlagEntry(id, name, type, reader.readUInt64(), null);
                } else if (type == 3) {
                    entry = new FlagEntry(id, name, type, Double.doubleToRawLongBits(reader.readDouble()), null);
                } else if (type != 4) {
                    if (type != 5) {
                        StringBuilder sb = new StringBuilder(String.valueOf(type).length() + 23);
                        sb.append("Unrecognized flag type ");
                        sb.append(type);
                        FlagErrors.fail(sb.toString());
                        return null;
                    }
                    entry = new FlagEntry(id, name, type, 0L, reader.readBytes());
                } else {
                    entry = new FlagEntry(id, name, type, 0L, reader.readString());
                }
            } else {
                entry = new FlagEntry(id, name, type, 0L, null);
            }
            // Named entries leave previousId unchanged, so the next delta counts from the last
            // numbered entry.
            if (entry.id != 0) {
                previousId = entry.id;
            }
            builder.add(entry);
        }
        return new FlagSet(builder.build());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        return this.flags.equals(((FlagSet) obj).flags);
    }

    @Override
    public final int hashCode() {
        FlagList flagList = this.flags;
        flagList.getClass();
        return ColorResolver.hashList(flagList);
    }
}
