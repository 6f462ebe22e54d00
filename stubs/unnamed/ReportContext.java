// Stand-in for a renamed internal of Firebase Crashlytics (not served): the user metadata a report is enriched with.
package unnamed;

public class ReportContext {
    public Object customKeys = new MetadataHolder();
    public Object internalKeys = new MetadataHolder();
    public Object rolloutSource = new RolloutSource();
}
