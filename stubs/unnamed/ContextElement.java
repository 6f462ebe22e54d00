package unnamed;

/**
 * Stands in for kotlin.coroutines.CoroutineContext.Element as ContextElementSet gives it.
 */
public interface ContextElement {
}
