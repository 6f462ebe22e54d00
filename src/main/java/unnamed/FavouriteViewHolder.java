package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A favourites grid cell; a tap goes through the interstitial (MenuActionClickListener 25). */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final GridAdapter adapter;
    public final GroupAdapter.Holder cell;

    public FavouriteViewHolder(GridAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.cell = new GroupAdapter.Holder(view);
        view.setOnClickListener(new MenuActionClickListener(this, (byte) 25));
    }
}
