package unnamed;

/**
 * Stands in for Fresco's CloseableReference.LeakHandler: told of a reference finalized unclosed.
 */
public interface LeakListener {
    void reportUnclosed(ManagedReference reference, Throwable stack);
}
