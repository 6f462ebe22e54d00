// Stand-in for Fresco's PooledByteBufferFactory: the pool its buffers come from.
package unnamed;

public class PooledBufferFactory {
    public final Object pool;

    public PooledBufferFactory(Object pool) {
        this.pool = pool;
    }
}
