// Stand-in for Crashlytics' report filter (which stored reports are sent): all of them by default.
package unnamed;

public class ReportFilter {
    public boolean accept(Object report) {
        return true;
    }
}
