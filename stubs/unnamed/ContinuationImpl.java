package unnamed;

/** Stands in for Kotlin's ContinuationImpl (a suspend function's continuation) as the copies name it. */
public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(ContinuationContext completion) {
        super(completion);
    }
}
