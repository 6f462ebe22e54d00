/*
 * A continuation contract with a try-resume then complete-resume handshake, an active check and
 * cancellation with a cause.
 */
package unnamed;

public interface ResumableContinuation extends ContinuationContext {
    ContinuationToken tryResume(Object obj, CancelHandler cancelHandler);

    void completeResume(Object obj);

    void completeResume(Object obj, CancelHandler cancelHandler);

    boolean isActive();

    boolean tryCancel(Throwable cause);
}
