/*
 * Wraps a catalogue wallpaper card and reports taps on it to the adapter's listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.WallpaperApiItem;

/**
 * A catalogue wallpaper of WallpaperAdapter: a tap hands it to the adapter's listener.
 */
public final class WallpaperApiViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter adapter;
    public final WallpaperChildBinding binding;

    public WallpaperApiViewHolder(WallpaperAdapter adapter, WallpaperChildBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(v -> {
            // The position is -1 (NO_POSITION) while the holder is unbound or its item is being
            // removed. Such taps, and taps when no listener is set, are dropped; otherwise the
            // item is cast to ListImages.
            int position = getBindingAdapterPosition();
            if (position >= 0 && adapter.listener != null) {
                adapter.listener.onImagesSelected((WallpaperApiItem.ListImages) adapter.items.get(position));
            }
        });
    }
}
