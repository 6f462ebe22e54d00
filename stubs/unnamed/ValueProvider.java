package unnamed;

/**
 * Stands in for javax.inject.Provider / a lazy value: get() gives the value.
 */
public interface ValueProvider {
    Object get();
}
