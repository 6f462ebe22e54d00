/*
 * Serves two roles. As a Play services Task continuation, it checks a report-sending task: on
 * success it deletes the stored report file and returns true, and on failure it logs a warning and
 * returns false. Its static helpers each throw one fixed exception type (NullPointerException,
 * IllegalArgumentException, IllegalStateException or UnsupportedOperationException), with or
 * without the caller's message. None of the helpers returns normally, so code after a call to one
 * of them is not reached.
 */
package unnamed;

/**
 * Throws the exception that a failed check stands for, with the caller's message.
 */
public final class ErrorReporter implements com.google.android.gms.tasks.Continuation {
    /** As ReportManager.sendReports' continuation: the manager whose sent report files it removes. */
    public final Object owner;

    /**
     * then() does not read owner, so the null owner left by this constructor does not change its
     * result.
     */
    private ErrorReporter() {
        this(null);
    }

    public ErrorReporter(Object owner) {
        this.owner = owner;
    }

    /** A report handed to the transport is deleted from disk (true); a failed one stays (false). */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, since on a failed task it would throw
            // instead of returning.
            StoredReport report = (StoredReport) task.getResult();
            CrashLogger.INSTANCE.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
            // The result of delete is not looked at, so true is returned whether or not the file
            // was removed.
            report.file.delete();
            return true;
        }
        // Passing getException to Log.w puts the failure's stack trace in the warning.
        android.util.Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }

    /**
     * This overload throws IllegalStateException, while fail(String) below throws
     * NullPointerException; the two differ in exception type, not only in message.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError() {
        throw new IllegalArgumentException();
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is built as prefix, value, suffix, whatever the parameter order:
     * rejectArgument(5, " is too big", "Size ") throws "Size 5 is too big".
     */
    public static void rejectArgument(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailedCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportMissing(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure() {
        throw new IllegalStateException();
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }
}
