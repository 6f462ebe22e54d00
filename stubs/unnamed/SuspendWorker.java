package unnamed;

/** Stands in for the suspend function SuspendingContinuation resumes (a library internal under an invented name). */
public interface SuspendWorker {
    Object execute(ContinuationContext continuation);
}
