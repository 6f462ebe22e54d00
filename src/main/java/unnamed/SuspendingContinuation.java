/*
 * Continuation state for SuspendWorker.execute. invokeSuspend stores the resumed result, sets the
 * top bit of label and re-enters execute with this object, which holds the saved scope and value.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public ScopeState savedScope;
    public Object savedValue;
    public Object result;
    public int label;

    public final SuspendWorker this$0;

    public SuspendingContinuation(SuspendWorker worker, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
