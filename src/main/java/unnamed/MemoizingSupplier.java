/*
 * Caches the first successful result of a wrapped ValueSupplier. The volatile delegate field
 * serves both as the computed flag and as the point where the value is published.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {

    // Sentinel delegate marking that the value has already been computed.
    public static final ErrorReporter UNINITIALIZED = new ErrorReporter((byte) 15);
    public final Object lock = new Object();
    public volatile ValueSupplier delegate;
    public Object value;

    public MemoizingSupplier(ValueSupplier delegate) {
        // A null delegate fails here, when the object is built, rather than at the first get.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The value is written before the volatile write of delegate, so a thread that sees the
        // marker also sees the value, even a cached null. If delegate.get throws, the delegate
        // stays in place and the next call tries again.
        if (delegate != UNINITIALIZED) {
            Object lock = this.lock;
            synchronized (lock) {
                if (delegate != UNINITIALIZED) {
                    Object o = delegate.get();
                    value = o;
                    delegate = UNINITIALIZED;
                    return o;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object d = delegate;
        return "Suppliers.memoize("
                + (d == UNINITIALIZED
                ? "<supplier that returned " + value + ">"
                : d)
                + ")";
    }
}
