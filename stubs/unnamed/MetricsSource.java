// Stand-in for a renamed internal of Firebase Crashlytics (not served): its metrics.
package unnamed;

public class MetricsSource {
}
