package unnamed;

import android.view.View;

/**
 * A row of the app chooser of SettingsAppDefault: picks the app for the role being changed
 * (MenuActionClickListener code 5).
 */
public final class AppChoiceViewHolder extends SettingsRowHolder {
    public final BasicListAdapter adapter;

    public AppChoiceViewHolder(BasicListAdapter adapter, View view) {
        super(view, (byte) 5);
        this.adapter = adapter;
    }
}
