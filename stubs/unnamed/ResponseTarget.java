package unnamed;

/**
 * Stands in for the target of a delivered response (a Google Mobile Ads internal under an invented
 * name).
 */
public interface ResponseTarget {
}
