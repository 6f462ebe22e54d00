// Stand-in for a renamed internal of Firebase Crashlytics (not served): a report with its session id and file.
package unnamed;

import java.io.File;


public class StoredReport {
    public final ReportData report;
    public final String sessionId;
    public final File file;

    public StoredReport(ReportData report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }
}
