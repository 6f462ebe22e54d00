package unnamed;

/**
 * Stands in for kotlin.coroutines.Continuation as the coroutine copies in unnamed name it: resumeWith
 * hands it the result of the step it waited for (a BaseContinuation.Failure for an error).
 */
public interface ContinuationContext {
    void resumeWith(Object result);
}
