package unnamed;

/**
 * Stands in for AndroidX ActivityResultCallback: given an activity's result.
 */
public interface ActivityResultListener extends androidx.activity.result.ActivityResultCallback<Object> {
    void onActivityResult(Object result);
}
