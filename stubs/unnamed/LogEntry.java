// Stand-in for the logging backend's log entry (StateHolderBase.logInternalError, TaggedDelegate2.printLoggingError).
package unnamed;

public class LogEntry {
    /** When the entry was made, in nanoseconds, and the log statement it came from. */
    public long timestampNanos;
    public LogSite logSite;
}
