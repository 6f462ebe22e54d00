// Stand-in for an unidentified SDK's growable buffer (the library copy LayoutState holds two): an
// object array that starts at the given capacity. For StreamReader it is Media3's ParsableByteArray: the
// bytes of a frame (data) read from a position that moves on (skip, read, seek).
package unnamed;

public final class Buffer2 {
    /** The capacity a buffer starts with when its holder names none. */
    public static final int DEFAULT = 16;
    public Object[] items;
    public int size;

    public byte[] data = new byte[0];
    public int position;

    public Buffer2(int capacity) {
        this.items = new Object[capacity];
    }

    public void skip(int count) {
        position += count;
    }

    /** The next byte, unsigned. */
    public int read() {
        return data[position++] & 0xFF;
    }

    public void seek(int newPosition) {
        position = newPosition;
    }
}
