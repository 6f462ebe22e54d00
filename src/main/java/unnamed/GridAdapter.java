/*
 * Binds a flat list of MediaItem2 as favourites grid cells. Each cell is inflated from
 * item_photo_grid into a FavouriteViewHolder and is drawn by GroupAdapter.bindMedia.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.List;

/** Kind 7: the favourites grid. */
public final class GridAdapter extends RecyclerView.Adapter<FavouriteViewHolder> {
    public final byte kind;
    public Context context;
    public List<MediaItem2> items;
    public Object listener;

    public GridAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is assigned.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public FavouriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavouriteViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteViewHolder holder, int position) {
        // Passes false for selection mode, so favourites cells never show the selection mark.
        GroupAdapter.bindMedia(holder.cell, items.get(position), false);
    }
}
