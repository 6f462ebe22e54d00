package unnamed;

import android.content.Context;

import java.util.List;

/**
 * SimpleListAdapter kind 9: the apps of SettingsHideAppsSelect, checked when hidden.
 */
public final class HideAppSearchAdapter extends SimpleListAdapter {
    public HideAppSearchAdapter(Context context, List items) {
        super(context, items, null, (byte) 9);
    }
}
