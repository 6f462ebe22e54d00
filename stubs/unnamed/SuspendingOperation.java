package unnamed;

/** Stands in for the suspend function SuspendingContinuation2 resumes (a library internal under an invented name). */
public interface SuspendingOperation {
    Object execute(ContinuationContext continuation);
}
