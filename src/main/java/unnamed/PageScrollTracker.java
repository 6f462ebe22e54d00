package unnamed;

/**
 * A page listener's target (PageChangeListener kind 6) that follows the pager's scroll offset.
 */
public interface PageScrollTracker {
    void onScroll(float positionOffset, int position);
}
