package unnamed;

/** Stands in for kotlinx.coroutines.flow.FlowCollector (what EmitContinuation resumes). */
public interface FlowEmitter {
    Object emit(Object value, ContinuationContext continuation);
}
