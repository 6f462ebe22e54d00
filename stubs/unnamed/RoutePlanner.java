package unnamed;

/**
 * Stands in for OkHttp's RoutePlanner.
 */
public class RoutePlanner {
}
