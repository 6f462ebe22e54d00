package unnamed;

/**
 * Stands in for javax.inject.Provider / a lazy value: get() gives the value.
 */
public interface ValueProvider {
    /** get() and provide() are the same value; an implementation gives one of them. */
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
