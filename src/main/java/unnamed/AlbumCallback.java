package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.List;

/** The All tab's grid: every item, in selection mode with its selection mark. */
public class AlbumCallback extends RecyclerView.Adapter<GroupAdapter.Holder> {
    public List<MediaItem2> items;
    public GalleryCallback listener;
    public boolean selectionMode;

    public AlbumCallback(List<MediaItem2> items, GalleryCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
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
            if (listener != null) listener.onItemClick(this, item, v);
        });
    }
}
