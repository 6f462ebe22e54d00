/*
 * Adds a mutable enabled flag to the set-backed base class.
 */
package unnamed;

import java.util.Set;

public final class ItemSelectionState extends AdListenerSet {
    public boolean enabled;

    public ItemSelectionState(Set set) {
        super(set);
    }
}
