package unnamed;

import android.app.Activity;

import com.alnolor.base.ads.AdsInter;
import com.ralrefen.openlauncher.model.WallpaperApiItem;

/**
 * The wallpaper screen a catalogue list belongs to. A picked wallpaper shows the wallpaper
 * interstitial, then opens in the lock-screen customiser (WallpaperAdListener).
 */
public final class SettingsHost implements WallpaperImagesListener {
    public final Activity activity;

    public SettingsHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesSelected(WallpaperApiItem.ListImages images) {
        AdsInter.get().show(activity, new WallpaperAdListener(this, images), true, false, "inter_wallpaper", true);
    }
}
