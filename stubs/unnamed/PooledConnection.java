package unnamed;

/**
 * Stands in for OkHttp's RealConnection from the pool.
 */
public class PooledConnection {
}
