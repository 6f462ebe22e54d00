// Stand-in for WorkManager's ListenableWorker.Result.Retry: the work is to be retried later.
package unnamed;

public final class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
