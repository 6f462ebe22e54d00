// Stand-in for Fresco's supplier factory: wraps an encoder in a supplier.
package unnamed;

public final class SupplierFactory {
    private SupplierFactory() {
    }

    public static CachedSupplier create(DataEncoder encoder) {
        return new CachedSupplier(encoder);
    }
}
