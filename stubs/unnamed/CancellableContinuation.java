package unnamed;

/**
 * Stands in for kotlinx.coroutines' CancellableContinuation as BlockSeeker holds it.
 */
public interface CancellableContinuation extends ContinuationContext {
}
