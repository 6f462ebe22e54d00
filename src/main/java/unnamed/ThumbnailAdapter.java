package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.launcher.launcher2022.R;

import java.util.List;

/**
 * Rows of a picture and a caption. Kind 13: the library's Years list (the caption is the year; a
 * tap opens the Months tab at that year). Kind 11: the viewer's thumbnail strip (a tap tells the
 * callback the position).
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<PreviewViewHolder> {
    public final byte kind;
    public Activity activity;
    public Context context;
    public List<MediaItem2> items;
    public Object listener;
    public Object callback;

    public ThumbnailAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = kind == 13 ? R.layout.item_photo_year : R.layout.item_photo_thumb;
        return new PreviewViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        Glide.with(holder.itemView.getContext()).load(item.path).apply(new RequestOptions().centerCrop()).into(holder.previewImage);
        if (holder.dateTimeText != null) {
            holder.dateTimeText.setText(kind == 13 ? item.getYear() : "");
        }
    }

    public void onItemClick(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (kind == 13) {
            GalleryFragment fragment = (GalleryFragment) ((TaggedWrapper) listener).payload;
            TabLayout tabs = (TabLayout) fragment.binding.tabMode;
            tabs.selectTab(tabs.getTabAt(1));
            String year = items.get(position).getYear();
            int flat = 0;
            for (List<MediaItem2> group : fragment.dayGroups) {
                if (!group.isEmpty() && group.get(0).getYear().equals(year)) {
                    ((RecyclerView) fragment.binding.rcvMonth).scrollToPosition(flat);
                    break;
                }
                flat += group.size() + 1;
            }
        } else if (callback instanceof ValueObserver) {
            ((ValueObserver) callback).onChanged(position);
        }
    }
}
