package unnamed;

import android.view.View;

/**
 * A row for an App Library category (SettingsAL): renames it (MenuActionClickListener code 0).
 */
public final class CategoryViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public CategoryViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 0);
        this.adapter = adapter;
    }
}
