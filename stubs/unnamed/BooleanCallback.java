package unnamed;

/**
 * Stands in for a library callback given a boolean result.
 */
public interface BooleanCallback {
    void postOnUiThread(boolean value);
}
