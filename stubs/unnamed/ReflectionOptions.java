package unnamed;

/**
 * Stands in for the options of a ReflectiveTask (an SDK internal under an invented name).
 */
public interface ReflectionOptions {
}
