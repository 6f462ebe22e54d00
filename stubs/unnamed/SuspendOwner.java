package unnamed;

/** Stands in for the suspend function SuspendContinuation3 resumes (a library internal under an invented name). */
public interface SuspendOwner {
    Object resume(ContinuationContext continuation);
}
