// Stand-in for Crashlytics' CrashlyticsController as the uncaught-exception handler uses it: its worker.
package unnamed;

public class CrashController {
    public final WorkerHolder workerHolder = new WorkerHolder();
}
