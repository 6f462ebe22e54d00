package unnamed;

/**
 * Stands in for OkHttp's ExchangeFinder: finds a pooled connection through its route planner.
 */
public interface ConnectionFinder {
    PooledConnection find();

    RoutePlanner getRoutePlanner();
}
