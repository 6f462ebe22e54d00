// Stand-in for the Facebook SDK's ModelManager (not served): no model is downloaded here, so there is no prediction.
package unnamed;

public final class ModelRunner {
    public static String[] predict(int task, float[][] denseFeatures, String[] textFeatures) {
        return null;
    }
}
