package unnamed;

import java.util.Arrays;

/**
 * Stands in for protobuf-lite's ByteString under its obfuscated name cj8: an immutable run of
 * bytes; b is the empty one.
 */
public class cj8 {
    public static final cj8 b = new cj8(new byte[0]);
    private final byte[] bytes;

    public cj8(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof cj8 && Arrays.equals(bytes, ((cj8) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
