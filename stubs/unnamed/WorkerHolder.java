// Stand-in for where Crashlytics' core and controller keep their background worker.
package unnamed;

public class WorkerHolder {
    public Object worker = new BackgroundWorker();
}
