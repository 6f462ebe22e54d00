package unnamed;

import android.view.View;

/**
 * A row for an app of SettingsAppLock: locks or unlocks it (MenuActionClickListener code 6).
 */
public final class AppLockViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public AppLockViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 6);
        this.adapter = adapter;
    }
}
