package unnamed;

import android.view.View;

/**
 * A row for a role of SettingsAppDefault: lists the apps that can fill it (MenuActionClickListener code 4).
 */
public final class AppDefaultViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public AppDefaultViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 4);
        this.adapter = adapter;
    }
}
