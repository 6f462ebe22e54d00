package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stands in for Okio's Buffer as these copies pass it: bytes in memory, read from the front.
 */
public class Buffer3 {
    private byte[] data = new byte[0];
    private int start;

    public long size() {
        return data.length - start;
    }

    public void write(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, start, data.length - start);
        out.write(bytes, 0, bytes.length);
        data = out.toByteArray();
        start = 0;
    }

    public byte[] readByteArray(long byteCount) {
        // Asking for more bytes than remain returns only what is left in this stub, unlike Okio's
        // Buffer, which throws EOFException.
        int count = (int) Math.min(byteCount, size());
        byte[] bytes = new byte[count];
        System.arraycopy(data, start, bytes, 0, count);
        start += count;
        return bytes;
    }

    public void skip(long byteCount) {
        if (byteCount > size()) {
            throw new java.util.NoSuchElementException();
        }
        start += (int) byteCount;
    }
}
