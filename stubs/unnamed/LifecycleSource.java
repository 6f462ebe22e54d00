package unnamed;

/**
 * Stands in for androidx.lifecycle.LifecycleOwner in StateHolder's onEvent (an owner whose lifecycle
 * bounds an observer).
 */
public interface LifecycleSource {
}
