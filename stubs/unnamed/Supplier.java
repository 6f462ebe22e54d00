package unnamed;

/**
 * Stands in for a Dagger-style provider as ValueSupplier implements it.
 */
public interface Supplier {
    Object get();
}
