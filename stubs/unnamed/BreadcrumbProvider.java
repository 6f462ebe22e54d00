package unnamed;

/**
 * Stands in for Crashlytics' BreadcrumbSource: hands breadcrumbs to a registered sink.
 */
public interface BreadcrumbProvider {
    void registerBreadcrumbReceiver(BreadcrumbSink sink);
}
