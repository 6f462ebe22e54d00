// Stand-in for Kotlin's Result.Failure (internal there): a result that is a failure.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
