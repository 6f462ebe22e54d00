/*
 * Pooled-object factory for ByteBuffers: acquire hands out buffers from the shared static
 * BufferProvider, and isValid accepts every ByteBuffer it is given.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferPool extends BufferPool implements PooledObjectFactory {
    public static final BufferProvider BUFFER_POOL = new BufferProvider((byte) 2);

    public final boolean isValid(Object obj) {
        // The cast still throws ClassCastException for a non-ByteBuffer argument, even though the
        // result is otherwise always true.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    public final Object acquire() {
        return (ByteBuffer) BUFFER_POOL.get();
    }
}
