package unnamed;

/**
 * Stands in for Crashlytics' core: breadcrumb times are counted from startTime.
 */
public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    /** The worker breadcrumb writes run on, and the breadcrumb lines written (TaggedWrapper). */
    public final WorkerHolder workerHolder = new WorkerHolder();
    public final java.util.List<String> breadcrumbs = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
}
