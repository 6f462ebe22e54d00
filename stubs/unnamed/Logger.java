package unnamed;

/**
 * Stands in for WorkManager's Logger as ConstraintCommandHandler names it: tags get WorkManager's
 * prefix.
 */
public final class Logger {
    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        String full = "WM-" + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
