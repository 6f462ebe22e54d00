package unnamed;

/**
 * Stands in for the context a ReflectiveTask runs in (an SDK internal under an invented name).
 */
public interface ReflectionContext {
}
