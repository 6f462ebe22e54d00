/*
 * Reacts to wallpaper images chosen in the theme screen by asking the interstitial ad manager to
 * show an ad for that placement, handing the images and this listener to a WallpaperAdCallback.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.alnolor.base.ads.AdsInter;

public final class ThemeWallpaperListener implements WallpaperImagesListener {
    public final ThemeActivity activity;

    public ThemeWallpaperListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImagesSelected(WallpaperApiItem.ListImages images) {
        AdsInter.get().show(activity, new WallpaperAdCallback(this, images), true, false, "inter_theme_wallpaper", true);
    }
}
