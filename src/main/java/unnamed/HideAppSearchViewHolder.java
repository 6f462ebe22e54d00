package unnamed;

import android.view.View;

/**
 * A row for an app of SettingsHideAppsSelect: hides or shows it (MenuActionClickListener code 9).
 */
public final class HideAppSearchViewHolder extends SettingsRowHolder {
    public final HideAppSearchAdapter adapter;

    public HideAppSearchViewHolder(HideAppSearchAdapter adapter, View view) {
        super(view, (byte) 9);
        this.adapter = adapter;
    }
}
