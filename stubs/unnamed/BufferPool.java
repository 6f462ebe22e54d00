// Stand-in for Fresco's byte array pools (a BasePool with bucket sizes): hands out byte arrays of a size.
package unnamed;

public class BufferPool {
    public int[] bucketSizes = {16384};

    public Object get(int size) {
        return new byte[size];
    }

    public void release(Object value) {
    }
}
