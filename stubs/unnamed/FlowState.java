package unnamed;

/** Stands in for kotlinx.coroutines' SharedFlowImpl as ForwardingCollector passes it to its scope. */
public interface FlowState {
}
