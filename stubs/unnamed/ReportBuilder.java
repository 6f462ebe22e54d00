// Stand-in for a renamed internal of Firebase Crashlytics (not served): builds a Report.
package unnamed;

public class ReportBuilder {
    public LogData log;
    public EventBuilder.Event details;
    public RolloutList rollouts;

    public Report build() {
        Report report = new Report();
        report.log = log;
        report.details = details;
        report.rollouts = rollouts;
        return report;
    }
}
