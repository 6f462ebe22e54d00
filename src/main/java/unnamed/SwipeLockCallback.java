package unnamed;

/**
 * Asked to stop the home screen's swipe while a panel is open.
 */
public interface SwipeLockCallback {
    void disableHomeSwipe();
}
