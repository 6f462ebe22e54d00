package unnamed;

/**
 * Stands in for Kotlin's SuspendLambda (a suspending lambda of the given arity): create binds a new
 * instance to its argument and completion; invoking it runs its first step.
 */
public abstract class SuspendBlock extends ContinuationImpl {
    public final int arity;

    public SuspendBlock(int arity, ContinuationContext completion) {
        super(completion);
        this.arity = arity;
    }

    public ContinuationContext create(Object value, ContinuationContext completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Runs the lambda with one argument (its first step, bound to that argument). */
    public Object invoke(Object value) {
        return ((BaseContinuation) create(value, completion)).invokeSuspend(UnitValue.INSTANCE);
    }
}
