// Stand-in for Crashlytics' CrashlyticsController as the app-settings continuation uses it: no report backend here,
// so sending only marks pending reports handled.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class ReportController {
    public static final ReportFilter reportFilter = new ReportFilter();
    public final Coordinator reportCoordinator = new Coordinator();
    public final Worker worker = new Worker();
    public final TaskCompletionSource<Void> reportsHandled = new TaskCompletionSource<>();
    public final List<Object> pendingEvents = new ArrayList<>();

    public void logPendingEvents() {
        pendingEvents.clear();
    }

    /** Sends the stored reports; with no report backend there is none to send. */
    public static class Coordinator {
        public final List<Object> reports = new ArrayList<>();

        public void sendReports(String sessionId, ReportExecutor executor) {
            reports.clear();
        }
    }

    /** The worker whose executor sends reports. */
    public static class Worker {
        public Object executor;
    }
}
