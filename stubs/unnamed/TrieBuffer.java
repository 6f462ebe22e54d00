package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Stands in for the okio Buffer that okio's Options builds its trie in: big-endian ints are
 * written at the end and read from the front.
 */
public final class TrieBuffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readPos;
    public long size;

    public void writeVarInt(int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
        size += 4;
    }

    public void writeBuffer(TrieBuffer other) {
        byte[] bytes = other.out.toByteArray();
        out.write(bytes, other.readPos, bytes.length - other.readPos);
        size += other.size;
        other.size = 0;
    }

    public int readInt() {
        int value = ByteBuffer.wrap(out.toByteArray(), readPos, 4).getInt();
        readPos += 4;
        size -= 4;
        return value;
    }
}
