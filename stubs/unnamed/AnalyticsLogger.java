// Stand-in for Firebase's AnalyticsConnector logging side (not served): logs an event of an origin.
package unnamed;

import android.os.Bundle;

public interface AnalyticsLogger extends AnalyticsEventSink {
    void logEvent(String origin, String name, Bundle params);
}
