// Stand-in for a renamed internal of Firebase Crashlytics (not served): a stored report with its install and Firebase ids.
package unnamed;

public class ReportData {
    public String installId;
    public String firebaseId;
    public String json;

    public ReportDataBuilder toBuilder() {
        ReportDataBuilder builder = new ReportDataBuilder();
        builder.installId = installId;
        builder.firebaseId = firebaseId;
        builder.json = json;
        return builder;
    }
}
