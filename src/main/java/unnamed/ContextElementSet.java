package unnamed;

/**
 * Keyed set of context elements supporting lookup, removal by key, merging and a fold over its
 * elements.
 */
public interface ContextElementSet {
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    ContextElementSet minusKey(ContextKey key);

    ContextElementSet plus(ContextElementSet other);
}
