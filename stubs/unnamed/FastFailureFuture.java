// Stand-in for Guava's internal InternalFutureFailureAccess under its caller's name: a future that reports its failure directly.
package unnamed;

public interface FastFailureFuture {
    Throwable fastFailure();
}
