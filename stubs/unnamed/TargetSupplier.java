package unnamed;

/**
 * Stands in for a holder that hands out the object it wraps.
 */
public interface TargetSupplier {
    Object getTarget();
}
