// Stand-in for a renamed internal of Firebase Crashlytics (not served): a crash report event with its log, details and rollouts; toBuilder() copies it.
package unnamed;

public class Report extends AbstractReport {
    public LogData log;
    public EventBuilder.Event details = new EventBuilder.Event();
    public RolloutList rollouts;

    public ReportBuilder toBuilder() {
        ReportBuilder builder = new ReportBuilder();
        builder.log = log;
        builder.details = details;
        builder.rollouts = rollouts;
        return builder;
    }
}
