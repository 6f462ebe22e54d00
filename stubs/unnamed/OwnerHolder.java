package unnamed;

/**
 * Stands in for the owner of a ReflectedValueTask (Google Mobile Ads' signal collector, under an
 * invented name).
 */
public interface OwnerHolder {
}
