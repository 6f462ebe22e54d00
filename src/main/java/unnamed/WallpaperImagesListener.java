package unnamed;

import com.ralrefen.openlauncher.model.WallpaperApiItem;

/**
 * A wallpaper picked from the catalogue.
 */
public interface WallpaperImagesListener {
    void onImagesSelected(WallpaperApiItem.ListImages images);
}
