/*
 * A two-argument suspend block. When invoked with a FlowScope and a continuation, it builds a copy
 * bound to that scope and runs it at once, which calls update on the scope with the stored flow
 * and value.
 */
package unnamed;

public final class ForwardingCollector extends SuspendBlock implements TwoArgFunction {
    public Object receiver;
    public final FlowState flow;
    public final Long value;

    public ForwardingCollector( FlowState sharedFlowImpl,  Long l, ContinuationContext contrib) {
        super(2, contrib);
        this.flow = sharedFlowImpl;
        this.value = l;
    }

    @Override
    public final ContinuationContext create(Object obj, ContinuationContext contrib) {
        // Returns a new instance instead of changing this one, so the same block can be invoked
        // again with a different receiver.
        ForwardingCollector punchcardVar = new ForwardingCollector(this.flow, this.value, contrib);
        punchcardVar.receiver = obj;
        return punchcardVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a FlowScope and obj2 a ContinuationContext, or the casts throw
        // ClassCastException.
        return ((ForwardingCollector) create((FlowScope) obj, (ContinuationContext) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SqlUtil.throwOnFailure(obj);
        FlowScope scope = (FlowScope) this.receiver;
        scope.update(this.flow, this.value);
        return UnitValue.INSTANCE;
    }
}
