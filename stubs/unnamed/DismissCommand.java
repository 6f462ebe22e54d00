package unnamed;

/**
 * Stands in for library callbacks with nothing to report (a dismiss, a no-op hook).
 */
public interface DismissCommand {
    void noop();

    default void noopClass() {
    }

    /** SwipeDismissBehavior form: whether the view may be swiped away. */
    default boolean swipeDismissView(android.view.View view) {
        return false;
    }
}
