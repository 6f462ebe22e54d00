// Stand-in for a renamed internal of Firebase Crashlytics (not served): a report's log text.
package unnamed;

public class LogData {
    public final String content;

    public LogData(String content) {
        this.content = content;
    }
}
