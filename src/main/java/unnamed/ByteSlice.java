/*
 * Holds a byte array, an int offset and a boolean flag, each set once by the constructor.
 */
package unnamed;

public final class ByteSlice {
    public final int offset;
    public final byte[] data;
    public final boolean flag;

    public ByteSlice(byte[] data, int offset, boolean flag) {
        this.offset = offset;
        this.data = data;
        this.flag = flag;
    }
}
