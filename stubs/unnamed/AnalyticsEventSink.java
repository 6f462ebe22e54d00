// Stand-in for Firebase's AnalyticsConnector (not served).
package unnamed;

public interface AnalyticsEventSink {
}
