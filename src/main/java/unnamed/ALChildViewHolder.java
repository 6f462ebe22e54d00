package unnamed;

import android.view.View;

/**
 * A row for an app of an App Library category (SettingsALChild); the row after the last adds apps (MenuActionClickListener code 12).
 */
public final class ALChildViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public ALChildViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 12);
        this.adapter = adapter;
    }
}
