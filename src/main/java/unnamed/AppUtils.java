package unnamed;

/**
 * The settings store under another name.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static AppSettings get() {
        return AppSettings.get();
    }

    /** As Flogger's log site text (TaggedDelegate2.printLoggingError): class.method:line. */
    public static void appendLogSite(int unused, LogSite logSite, StringBuilder out) {
        out.append(logSite.className).append('.').append(logSite.methodName).append(':').append(logSite.lineNumber);
    }
}
