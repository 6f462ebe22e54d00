package unnamed;

/**
 * Stands in for rx SingleOnSubscribe: called with the emitter.
 */
public interface EmitterAction {
    void call(Object emitter);
}
