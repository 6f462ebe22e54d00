package unnamed;

/**
 * Stands in for a one-argument callback (rx Action1) of the library copies in unnamed.
 */
public interface ResultAction {
    void call(Object value);
}
