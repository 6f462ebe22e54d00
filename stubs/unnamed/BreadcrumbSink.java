package unnamed;

/**
 * Stands in for Crashlytics' breadcrumb handler: the crash core that records breadcrumbs.
 */
public class BreadcrumbSink {
    public CrashCore core;
}
