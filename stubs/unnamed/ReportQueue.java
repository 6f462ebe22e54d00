// Stand-in for a renamed internal of Firebase Crashlytics (not served): the bounded queue of reports to send, its counters and executor. The transport can't send from here, so a send ends as a failure.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;


import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportQueue {
    public final ReportTransport transport;
    public final int capacity = 500;
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(capacity);
    public final Counters counters = new Counters();
    public final Executor executor = Runnable::run;

    public ReportQueue(ReportTransport transport, Object settings, BackgroundHandler handler) {
        this.transport = transport;
    }

    public static class Counters {
        public final Object recordedCount = new AtomicInteger();
        public final Object droppedCount = new AtomicInteger();
    }

    public void onQueueFull() {
    }

    public void sendNow(StoredReport report, TaskCompletionSource source) {
        source.trySetException(new IOException("No transport to send report " + report.sessionId));
    }
}
