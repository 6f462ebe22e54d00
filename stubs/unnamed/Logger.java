package unnamed;

/**
 * Stands in for WorkManager's Logger as ConstraintCommandHandler names it: tags get WorkManager's
 * prefix.
 */
public final class Logger {
    private Logger() {
    }

    /** Fresco's verbose log as TaskRunnable3 kind 21 calls it: format takes the name. */
    public static void verbose(String name, Class<?> source, String format) {
        android.util.Log.v(source.getSimpleName(), String.format(format, name));
    }

    /** The same with a count after the name. */
    public static void verboseWithCount(String name, Class<?> source, String format, int count) {
        android.util.Log.v(source.getSimpleName(), String.format(format, name, count));
    }

    public static String tagWithPrefix(String tag) {
        String full = "WM-" + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
