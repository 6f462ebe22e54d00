package unnamed;

import android.os.Bundle;

/**
 * Stands in for Crashlytics' AnalyticsEventLogger: logs a named event with its parameters.
 */
public interface AnalyticsEventListener {
    void logAnalyticsBreadcrumb(Bundle params, String name);
}
