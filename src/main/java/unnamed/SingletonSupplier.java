/*
 * Supplies one SupplierImpl shared through INSTANCE: the constructor wraps it in a LazyHolder, and
 * get returns the holder's value cast back to SupplierImpl.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  public final LazyHolder supplier;
  
  public SingletonSupplier() {
    SupplierImpl impl = new SupplierImpl();
    supplier = new LazyHolder(impl);
  }
  
  @Override
  public final Object get() {
      return (SupplierImpl) supplier.value;
  }
}
