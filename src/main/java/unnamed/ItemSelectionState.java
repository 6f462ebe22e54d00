package unnamed;

import java.util.Set;

public final class ItemSelectionState extends hj8 {
    public boolean enabled;

    public ItemSelectionState(Set set) {
        super(set);
    }
}
