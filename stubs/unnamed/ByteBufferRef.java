// Stand-in for Fresco's CloseableReference over a pooled byte buffer: the buffer until it is closed.
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class ByteBufferRef implements Closeable {
    public ByteBuffer buffer;

    private ByteBufferRef(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static ByteBufferRef of(ByteBuffer buffer) {
        return buffer == null ? null : new ByteBufferRef(buffer);
    }

    public static void closeSafely(ByteBufferRef ref) {
        if (ref != null) {
            ref.close();
        }
    }

    @Override
    public void close() {
        buffer = null;
    }
}
