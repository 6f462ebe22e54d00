// Stand-in for a renamed internal of Firebase Crashlytics (not served): one custom key and value of a report.
package unnamed;

public class CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
