// Stand-in for a renamed internal of Firebase Crashlytics (not served): the session's log file (none is kept here).
package unnamed;

public class LogFileSource {
    public String log;

    public String readLog() {
        return log;
    }
}
