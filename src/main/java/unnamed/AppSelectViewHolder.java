package unnamed;

import android.view.View;

/**
 * A row for an app of SettingsALChildSelect: moves it into or out of the category (MenuActionClickListener code 3).
 */
public final class AppSelectViewHolder extends SettingsRowHolder {
    public final AppSelectAdapter adapter;

    public AppSelectViewHolder(AppSelectAdapter adapter, View view) {
        super(view, (byte) 3);
        this.adapter = adapter;
    }
}
