package unnamed;

/**
 * Stands in for a library callback asking to stop a swipe gesture.
 */
public interface ActionCallback {
    void disableSwipe();
}
