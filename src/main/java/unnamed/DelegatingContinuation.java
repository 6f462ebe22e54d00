/*
 * Resumes by storing the value and re-entering its SuspendExecutor with itself as the
 * continuation.
 */
package unnamed;

public final class DelegatingContinuation extends BaseContinuation {
    public String key;
    public SuspendSource owner;
    public Object result;
    public int label;
    public final SuspendExecutor source;

    public DelegatingContinuation(SuspendExecutor suspendExecutor, ContinuationContext continuationContext) {
        super(continuationContext);
        this.source = suspendExecutor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR sets only the top bit and keeps the rest, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.source.execute(null, null, this);
    }
}
