package unnamed;

import java.util.Arrays;

/**
 * Stands in for okio's ByteString as the copies in unnamed name it: an immutable byte sequence,
 * ordered byte by byte (unsigned).
 */
public class OptionEntry implements Comparable<OptionEntry> {
    public static final OptionEntry EMPTY = new OptionEntry(new byte[0]);
    public final byte[] data;

    public OptionEntry(byte[] data) {
        this.data = data;
    }

    public int length() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** Whether byteCount bytes of other, from its start, equal this one's from offset. */
    public boolean regionMatches(int offset, OptionEntry other, int byteCount) {
        if (offset < 0 || offset + byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compareTo(OptionEntry other) {
        int n = Math.min(data.length, other.data.length);
        for (int i = 0; i < n; i++) {
            int a = data[i] & 0xFF;
            int b = other.data[i] & 0xFF;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionEntry && Arrays.equals(data, ((OptionEntry) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
