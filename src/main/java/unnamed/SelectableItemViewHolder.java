package unnamed;

import android.view.View;

/**
 * A row of a multi-select list; a click checks or unchecks its entry (MenuActionClickListener code 14).
 */
public final class SelectableItemViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public SelectableItemViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 14);
        this.adapter = adapter;
    }
}
