package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of the camera's filter list; a click selects its filter (MenuActionClickListener code 26).
 */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final SimpleListAdapter adapter;

    public FilterViewHolder(SimpleListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new MenuActionClickListener(this, (byte) 26));
    }
}
