// Stand-in for Crashlytics' uncaught-exception report task: with no report backend it records the crash in the log.
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

public final class UncaughtExceptionTask implements Callable<Object> {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable error;
    public final Thread thread;
    public final Object settings;

    public UncaughtExceptionTask(CrashController controller, long timestampMillis, Throwable error, Thread thread, Object settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only logs the crash and ignores controller and settings, whereas Crashlytics persists a
        // fatal report.
        Log.e("FirebaseCrashlytics", "Fatal exception at " + timestampMillis + " on thread " + thread.getName(), error);
        return null;
    }
}
