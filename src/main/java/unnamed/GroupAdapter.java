/*
 * Lays out month groups as one flat list for a RecyclerView and for StickyHeaderGridLayoutManager.
 * Each group takes one header slot followed by its items. getItemCount rebuilds the headers table
 * of group start positions, and locate maps a flat position back to a group and an index with it.
 * Headers are then bound with the month of the group's first item, and media cells go through the
 * shared static bindMedia.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorlarix.appcon.photo.view.StickyHeaderGridLayoutManager;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Months tab: one section per month (a header with the month's name over its items). The
 * listener hears taps on items. View types: 0 header, 1 photo, 2 video.
 */
public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderGridLayoutManager.SectionAdapter {
    public Context context;
    /**
     * Each inner list is one section; its first item's dateTaken names the section.
     */
    public ArrayList<List<MediaItem2>> groups;
    public GalleryCallback listener;

    /** Section start positions in the flat list, rebuilt when counted. */
    public final List<Integer> headers = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView selectIcon;
        public final TextView text;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.img_thumb);
            selectIcon = view.findViewById(R.id.img_ic_select);
            // The header layout's root view is itself the TextView, while a grid cell looks up its
            // duration label by id.
            text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.tv_time_length);
        }
    }

    /** A photo or video cell: the picture (by path), the video length, the selection mark. */
    public static void bindMedia(Holder holder, MediaItem2 item, boolean selectionMode) {
        // The fallback drawable is shown when the load model (item.path) is null.
        Glide.with(holder.itemView.getContext()).load(item.path).apply(new RequestOptions().centerCrop().fallback(R.drawable.icon_photo_add_cell)).into(holder.image);
        holder.text.setText(item.getDurationText());
        holder.text.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        holder.selectIcon.setVisibility(selectionMode && item.selected ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty group gets a blank header.
     */
    public String headerText(List<MediaItem2> group) {
        return group.isEmpty() ? "" : DateFormatter.formatMonth(parse(group.get(0).dateTaken));
    }

    /**
     * Used as epoch milliseconds. Null or non-numeric text gives 0 rather than throwing.
     */
    public static long parse(String millis) {
        try {
            return Long.parseLong(millis);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public int getItemCount() {
        // Rebuilt on every count. For example, groups of sizes 2 and 3 give headers [0, 3] and a
        // count of 7.
        headers.clear();
        int count = 0;
        if (groups != null) {
            for (List<MediaItem2> group : groups) {
                headers.add(count);
                count += group.size() + 1;
            }
        }
        return count;
    }

    /** The group and the index in it (-1 for the header) of a flat position. */
    public int[] locate(int position) {
        // Fills the table when nothing has counted yet, for instance after groups is assigned.
        if (headers.isEmpty()) getItemCount();
        // Scans from the last section so that the first start at or below the position is the
        // owning group. With headers [0, 3], position 3 gives {1, -1} (a header) and position 5
        // gives {1, 1}.
        for (int g = headers.size() - 1; g >= 0; g--) {
            if (position >= headers.get(g)) return new int[]{g, position - headers.get(g) - 1};
        }
        // Reached when there are no sections, or for a negative position; it reports the header of
        // group 0.
        return new int[]{0, -1};
    }

    public MediaItem2 itemAt(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? null : groups.get(at[0]).get(at[1]);
    }

    @Override
    public boolean isHeader(int position) {
        return locate(position)[1] < 0;
    }

    @Override
    public int headerPositionFor(int position) {
        // -1 when there are no sections; otherwise the flat position of the owning section's
        // header.
        return headers.isEmpty() ? -1 : headers.get(locate(position)[0]);
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem2 item = itemAt(position);
        // 0 for a header, 2 for a video and 1 for a photo.
        return item == null ? 0 : item.isVideo() ? 2 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Photos and videos share the grid layout; only type 0 gets the header layout.
        return new Holder(inflater.inflate(viewType == 0 ? R.layout.item_photo_header : R.layout.item_photo_grid, parent, false));
    }

    public boolean isSelectionMode() {
        // Always false here, so cells bound by this class show no selection mark unless a subclass
        // overrides it.
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        Holder cell = (Holder) holder;
        if (at[1] < 0) {
            cell.text.setText(headerText(groups.get(at[0])));
            return;
        }
        MediaItem2 item = groups.get(at[0]).get(at[1]);
        bindMedia(cell, item, isSelectionMode());
        // The lambda captures the item bound now, and each rebind replaces the listener with one
        // for the new item.
        cell.itemView.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (listener != null) listener.onItemClick(this, item, v);
        });
    }
}
