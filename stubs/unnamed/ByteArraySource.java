package unnamed;

/**
 * Stands in for the byte source a FileTask writes (a library lambda under an invented name; the
 * byte picks its kind).
 */
public final class ByteArraySource {
    public final byte[] data;
    public final int kind;

    public ByteArraySource(byte[] data, byte kind) {
        this.data = data;
        this.kind = kind;
    }
}
