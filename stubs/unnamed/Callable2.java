package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 as the library copies in unnamed name it: a task
 * that returns a value.
 */
public interface Callable2 {
    Object invoke();
}
