package unnamed;

/**
 * Stands in for Crashlytics' core: breadcrumb times are counted from startTime.
 */
public class CrashCore {
    public final long startTime = System.currentTimeMillis();
}
