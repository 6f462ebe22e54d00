// Stand-in for WorkManager's ListenableWorker.Result.Failure: the work failed and is not retried.
package unnamed;

public final class Failure {
    @Override
    public String toString() {
        return "Failure";
    }
}
