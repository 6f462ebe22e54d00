/*
 * Turns each config-change callback into a notifyListeners call with INVOKE, handing the given set
 * to the StateHolderBase constructor.
 */
package unnamed;

import java.util.Set;

public final class ConfigSetAdapter extends StateHolderBase implements ConfigChangeListener {
    public ConfigSetAdapter(Set set) {
        super(set);
    }

    @Override
    public final void onConfigChanged() {
        notifyListeners(ListenerActions.INVOKE);
    }
}
