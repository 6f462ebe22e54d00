// Stand-in for an unidentified SDK's growable buffer (the library copy LayoutState holds two): an
// object array that starts at the given capacity.
package unnamed;

public final class Buffer2 {
    /** The capacity a buffer starts with when its holder names none. */
    public static final int DEFAULT = 16;
    public Object[] items;
    public int size;

    public Buffer2(int capacity) {
        this.items = new Object[capacity];
    }
}
