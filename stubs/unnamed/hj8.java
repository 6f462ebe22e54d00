package unnamed;

import java.util.Set;

/**
 * Stands in for Google Mobile Ads' listener set (obfuscated hj8): the listeners a subclass hands
 * it, kept as given.
 */
public abstract class hj8 {
    public final Set listeners;

    public hj8(Set listeners) {
        this.listeners = listeners;
    }
}
