package unnamed;

/**
 * Stands in for a service declaration ServiceHolder loads (a ServiceLoader entry under an invented
 * name).
 */
public interface ServiceSpec {
}
