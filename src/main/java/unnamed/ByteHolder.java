/*
 * Holds one byte array reference, stored exactly as passed to the constructor.
 */
package unnamed;

public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
