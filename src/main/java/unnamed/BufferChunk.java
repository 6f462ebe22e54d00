/*
 * Pairs a ByteBuffer with an int index; both final fields are set once by the constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferChunk {
    public final ByteBuffer buffer;
    public final int index;

    public BufferChunk(int i, ByteBuffer byteBuffer) {
        this.index = i;
        this.buffer = byteBuffer;
    }
}
