// Stand-in for a renamed internal of Firebase Crashlytics (not served): builds a ReportData.
package unnamed;

public class ReportDataBuilder {
    public String installId;
    public String firebaseId;
    public String json;

    public ReportData build() {
        ReportData data = new ReportData();
        data.installId = installId;
        data.firebaseId = firebaseId;
        data.json = json;
        return data;
    }
}
