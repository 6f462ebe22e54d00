package unnamed;

/** Stands in for the suspend function DelegatingContinuation resumes (a library internal under an invented name). */
public interface SuspendExecutor {
    Object execute(Object key, Object owner, ContinuationContext continuation);
}
