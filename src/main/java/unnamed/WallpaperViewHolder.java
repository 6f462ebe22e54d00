package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;

/**
 * A lock-screen wallpaper of SettingsLSWallpaper (WidgetChooseAdapter mode 4): a tap uses it (the
 * tile after the last adds photos), its delete icon removes it.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final WidgetChooseAdapter adapter;
    public final LsWallpaperItemBinding binding;

    public WallpaperViewHolder(WidgetChooseAdapter adapter, LsWallpaperItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.cvAll.setOnClickListener(v -> {
            if (getBindingAdapterPosition() >= 0) {
                ((SettingsLSWallpaper) adapter.context).onWallpaperClick(getBindingAdapterPosition());
            }
        });
        binding.ivDelete.setOnClickListener(v -> {
            if (getBindingAdapterPosition() >= 0) {
                ((SettingsLSWallpaper) adapter.context).deleteWallpaper(getBindingAdapterPosition());
            }
        });
    }
}
