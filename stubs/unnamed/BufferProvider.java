package unnamed;

import java.nio.ByteBuffer;

/**
 * Stands in for the supplier that ByteBufferPool draws its buffers from (a library lambda under an
 * invented name; the byte picks its kind): get() gives a fresh 16 KiB byte buffer.
 */
public final class BufferProvider {
    public final int kind;

    public BufferProvider(byte kind) {
        this.kind = kind;
    }

    public Object get() {
        return ByteBuffer.allocate(16384);
    }
}
