package unnamed;

/**
 * Stands in for rx Action1 as the library copies in unnamed name it: a one-argument action.
 */
public interface ValueAction {
    void call(Object value);
}
