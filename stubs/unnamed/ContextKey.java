package unnamed;

/**
 * Stands in for kotlin.coroutines.CoroutineContext.Key as ContextElementSet names it.
 */
public interface ContextKey {
}
