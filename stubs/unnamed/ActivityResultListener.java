package unnamed;

/**
 * Stands in for AndroidX ActivityResultCallback: given an activity's result.
 */
public interface ActivityResultListener {
    void onActivityResult(Object result);
}
