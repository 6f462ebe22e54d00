/*
 * Binds MediaItem2 entries into photo-grid cells, reusing GroupAdapter's holder and bind code and
 * passing the selecting flag through. Clicks go to the listener with the holder's current
 * position.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.List;

/**
 * Kind 3: recently deleted's grid. A tap opens the item in the viewer, or while selecting marks
 * it (the listener hears both).
 */
public final class SwitchAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
    public final byte kind;
    public List<MediaItem2> items;
    public Activity activity;
    public FragmentCallback listener;
    public boolean selecting;

    public SwitchAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, so the grid shows nothing before data arrives.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public GroupAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupAdapter.Holder holder, int position) {
        MediaItem2 item = items.get(position);
        // selecting is read only while binding, so changing it shows after the rows are bound
        // again.
        GroupAdapter.bindMedia(holder, item, selecting);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a moved row reports its current place; a null
            // listener drops the click.
            if (listener != null) listener.onItemClick(holder.getBindingAdapterPosition(), v);
        });
    }
}
