/*
 * Continuation for HpoaService.runSuspending: on resume it stores the incoming result, sets the
 * sign bit of flags, and calls runSuspending again passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public ContinuationOwner owner;
    public String tag;
    public String[] names;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final HpoaService suspendFn;

    public SuspendContinuation2(HpoaService hpoaService, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspendFn = hpoaService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.suspendFn.runSuspending(null, 0, this);
    }
}
