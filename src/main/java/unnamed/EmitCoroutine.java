/*
 * Resumes a suspended emit: invokeSuspend stores the delivered result, sets the top bit of label,
 * and calls the flow's emit again with this continuation.
 */
package unnamed;

public final class EmitCoroutine extends BaseContinuation {

    public final Flow flow;

    public Object result;

    public int label;

    public EmitCoroutine(Flow flow, ContinuationContext continuationContext) {
        super(continuationContext);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
