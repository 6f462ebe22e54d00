package unnamed;

/** Stands in for the suspend function SuspendContinuation resumes (a map transform; a library internal under an invented name). */
public interface MapProcessor {
    Object process(ContinuationContext continuation);
}
