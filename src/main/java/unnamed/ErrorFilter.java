/*
 * BaseFuture subclass whose only change is an override of setFailure.
 */
package unnamed;

public final class ErrorFilter extends BaseFuture {
    @Override
    public final boolean setFailure(Throwable th) {
        throw null;
    }
}
