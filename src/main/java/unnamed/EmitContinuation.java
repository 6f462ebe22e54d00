/*
 * Resumption state for a FlowEmitter emit call: invokeSuspend records the delivered result, sets
 * the sign bit of label and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends BaseContinuation {
      public final FlowEmitter collector;
      public Object result;
      public int label;

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return this.collector.emit(null, this);
      }

    public EmitContinuation(FlowEmitter collector, ContinuationContext context) {
        super(context);
        this.collector = collector;
    }
   }
