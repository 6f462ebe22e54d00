package unnamed;

import java.util.Set;

/**
 * Stands in for Google Mobile Ads' listener set (obfuscated hj8): the listeners a subclass hands
 * it, kept as given.
 */
public abstract class AdListenerSet {
    public final Set listeners;

    public AdListenerSet(Set listeners) {
        this.listeners = listeners;
    }
}
