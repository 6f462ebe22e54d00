/*
 * A grid adapter of MediaItem2 cells over item_photo_grid that reuses GroupAdapter's holder and
 * its bindMedia, passing selectionMode on every bind. Taps go to the listener, whose type is
 * checked at tap time: a GalleryCallback also receives this adapter, an ImageAlbumFragment opens
 * the item, and any other listener ignores the tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.launcher.launcher2022.R;

import java.util.List;

/**
 * The All tab's grid (and an album's): every item, in selection mode with its selection mark. The
 * listener (the library's GalleryCallback or the album screen) hears taps.
 */
public class AlbumCallback extends RecyclerView.Adapter<GroupAdapter.Holder> {
    public List<MediaItem2> items;
    public Object listener;
    /**
     * It is read only when a cell is bound, so changing it shows only after the cells are rebound.
     */
    public boolean selectionMode;

    public AlbumCallback(List<MediaItem2> items, Object listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Videos are type 2 and everything else is type 1. onCreateViewHolder ignores the type and
        // inflates the same layout for both.
        return items.get(position).isVideo() ? 2 : 1;
    }

    @NonNull
    @Override
    public GroupAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupAdapter.Holder holder, int position) {
        MediaItem2 item = items.get(position);
        GroupAdapter.bindMedia(holder, item, selectionMode);
        holder.itemView.setOnClickListener(v -> {
            if (listener instanceof GalleryCallback) {
                ((GalleryCallback) listener).onItemClick(this, item, v);
            } else if (listener instanceof ImageAlbumFragment) {
                ((ImageAlbumFragment) listener).open(item, v);
            }
        });
    }
}
