// Stand-in for a renamed multi-kind task of Firebase Crashlytics (not served): kind 8 sends a queued report.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;


public final class ReportRunnable implements Runnable {
    public final ReportQueue queue;
    public final StoredReport report;
    public final TaskCompletionSource source;
    public final byte kind;

    public ReportRunnable(ReportQueue queue, StoredReport report, TaskCompletionSource source, byte kind) {
        this.queue = queue;
        this.report = report;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.sendNow(report, new TaskCompletionSource());
    }
}
