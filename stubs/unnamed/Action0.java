package unnamed;

/**
 * Stands in for RxJava 1's Action0: an action with no argument.
 */
public interface Action0 {
    void call();
}
