// Stand-in for the Facebook SDK's suggested-events FeatureExtractor (not served): no on-device model is set up, so no dense features.
package unnamed;

import org.json.JSONObject;

public final class FeatureExtractor {
    public static float[] getDenseFeatures(String appName, JSONObject viewTree) {
        return null;
    }

    public static String getTextFeature(String buttonText, String activityName, String appName) {
        return (appName + " | " + activityName + ", " + buttonText).toLowerCase();
    }
}
