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
 * tap opens the Months tab at that year, AdCompleteAction kind 7). Kind 11: the viewer's thumbnail strip (a tap tells the
 * callback the position). Kind 12 (built from a list, a context and a PhotoSelectionListener): a
 * photo picker whose taps pick and unpick photos (a check shows on picked ones).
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

    public ThumbnailAdapter(List<MediaItem2> items, Context context, PhotoSelectionListener listener) {
        this.kind = 12;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /** Starts the picker with nothing picked. */
    public void prepare() {
        TypedHolder.clearPendingFlags(items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = kind == 13 ? R.layout.item_photo_year : kind == 12 ? R.layout.item_photo_pick : R.layout.item_photo_thumb;
        return new PreviewViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        Glide.with(holder.itemView.getContext()).load(item.path).apply(new RequestOptions().centerCrop()).into(holder.previewImage);
        if (holder.dateTimeText != null) {
            holder.dateTimeText.setText(kind == 13 ? item.getYear() : kind == 12 && item.selected ? "\u2713" : "");
        }
    }

    public void onItemClick(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (kind == 13) {
            new AdCompleteAction(listener, items.get(position), (byte) 7).onShowAdComplete();
        } else if (kind == 12) {
            MediaItem2 item = items.get(position);
            item.selected = !item.selected;
            if (item.selected) {
                ((PhotoSelectionListener) listener).addPhoto(item);
            } else {
                ((PhotoSelectionListener) listener).removePhoto(item);
            }
            notifyItemChanged(position);
        } else if (callback instanceof ValueObserver) {
            ((ValueObserver) callback).onChanged(position);
        }
    }
}
