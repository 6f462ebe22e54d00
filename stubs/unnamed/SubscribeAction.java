package unnamed;

/**
 * Stands in for an rx subscribe callback: called with the emitter.
 */
public interface SubscribeAction {
    void call(Object emitter);
}
