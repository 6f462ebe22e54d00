package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A built-in wallpaper of WallpaperActivity: a tap opens its preview (MenuActionClickListener
 * code 13).
 */
public final class WallpaperItemHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final WallpaperItemBinding binding;

    public WallpaperItemHolder(PickerAdapter adapter, WallpaperItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new MenuActionClickListener(this, (byte) 13));
    }
}
