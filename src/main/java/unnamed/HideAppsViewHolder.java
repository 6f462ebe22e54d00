package unnamed;

import android.view.View;

/**
 * A row for a hidden app of SettingsHideApps; the row after the last opens SettingsHideAppsSelect (MenuActionClickListener code 8).
 */
public final class HideAppsViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public HideAppsViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 8);
        this.adapter = adapter;
    }
}
