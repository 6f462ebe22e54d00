package unnamed;

/**
 * Stands in for the request a BundleCallable hands its processor (an SDK internal under an invented
 * name).
 */
public interface RequestInfo {
}
