package unnamed;

/**
 * Stands in for Kotlin's BaseContinuationImpl (a suspend function's state machine): resumeWith runs
 * invokeSuspend again; unless that suspends again, its result (or error) resumes the completion.
 */
public abstract class BaseContinuation implements ContinuationContext {
    /** What invokeSuspend returns when it waits: CoroutineSingletons.COROUTINE_SUSPENDED's role. */
    public static final Object SUSPENDED = new Object();

    public final ContinuationContext completion;

    public BaseContinuation(ContinuationContext completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable error) {
            outcome = new Failure(error);
        }
        if (outcome == SUSPENDED) {
            return;
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        } else if (outcome instanceof Failure) {
            Failure failure = (Failure) outcome;
            throw new IllegalStateException(failure.exception);
        }
    }

    /** kotlin.Result.Failure's role: a step that ended with an error. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
