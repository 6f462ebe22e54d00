package unnamed;

import java.util.Arrays;

/**
 * Stands in for protobuf-lite's ByteString under its obfuscated name cj8: an immutable run of
 * bytes; b is the empty one.
 */
public class LiteBytes {
    public static final LiteBytes b = new LiteBytes(new byte[0]);
    private final byte[] bytes;

    public LiteBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LiteBytes && Arrays.equals(bytes, ((LiteBytes) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
