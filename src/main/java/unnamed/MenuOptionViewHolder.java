package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of an ItemMenu; a tap runs its action (MenuActionClickListener code 11).
 */
public final class MenuOptionViewHolder extends RecyclerView.ViewHolder {
    public final MenuOptionAdapter adapter;

    public MenuOptionViewHolder(MenuOptionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new MenuActionClickListener(this, (byte) 11));
    }
}
