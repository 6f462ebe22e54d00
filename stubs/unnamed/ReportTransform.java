// Stand-in for a renamed internal of Firebase Crashlytics (not served): its report sender (the queue it sends through) and the transport constants.
package unnamed;

public class ReportTransform {
    public static final ReportSerializer SERIALIZER = new ReportSerializer();
    public static final String ENDPOINT = "";
    public static final String ENDPOINT_KEY = "";
    public static final Object TRANSFORM = null;
    public final ReportQueue reportQueue;

    public ReportTransform(ReportQueue reportQueue) {
        this.reportQueue = reportQueue;
    }
}
