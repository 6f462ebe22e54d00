package unnamed;

/**
 * Stands in for Glide's Transition as the target copies name it: transition(resource, target)
 * animates the change and says whether it did.
 */
public interface Transition {
    boolean transition(Object resource, Object adapter);
}
