package unnamed;

/** Stands in for the receiver ForwardingCollector updates (kotlinx.coroutines' subscription-count flow role). */
public interface FlowScope {
    void update(FlowState flow, Long value);
}
