/*
 * Continuation that stores the resumed value and re-enters its owner's execute, passing itself as
 * the state holder.
 */
package unnamed;

public final class SuspendingContinuation2
extends BaseContinuation {
   public SuspendingOperation stateMachine;
   public int label;
   public Object result;
   public final SuspendingOperation owner;

   public SuspendingContinuation2(SuspendingOperation owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Sets the sign bit of label, keeping the low bits, before handing control back to
      // owner.execute.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
