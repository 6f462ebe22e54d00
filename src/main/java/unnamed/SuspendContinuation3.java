/*
 * Stores the value it is resumed with and sets the sign bit of labelBits, keeping the lower bits.
 * It then re-enters the owner's resume with this frame and returns what that call returns; the
 * other fields are not touched here.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public final SuspendOwner owner;
    public SuspendOwner delegate;
    public ResultHolder resultHolder;
    public Object result;
    public int labelBits;

    public SuspendContinuation3(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
