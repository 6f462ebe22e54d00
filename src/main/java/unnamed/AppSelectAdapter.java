package unnamed;

import android.content.Context;

import java.util.List;

/**
 * SimpleListAdapter kind 3: the apps SettingsALChildSelect can move into its category.
 */
public final class AppSelectAdapter extends SimpleListAdapter {
    public AppSelectAdapter(Context context, List items, Object listener) {
        super(context, items, listener, (byte) 3);
    }
}
