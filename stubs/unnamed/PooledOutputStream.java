// Stand-in for Volley's PoolingByteArrayOutputStream and Fresco's pooled byte buffer output stream: a growing byte
// output whose content can be taken as an array or a ByteBuffer.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class PooledOutputStream extends ByteArrayOutputStream {
    public final Object pool;

    public PooledOutputStream(CameraCallbackHolder pool, int size) {
        super(Math.max(size, 256));
        this.pool = pool;
    }

    public PooledOutputStream(BufferPool pool, int size) {
        super(Math.max(size, 256));
        this.pool = pool;
    }

    public ByteBuffer toByteBuffer() {
        return ByteBuffer.wrap(toByteArray());
    }
}
