package unnamed;

import android.content.Intent;

import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.alnolor.base.ads.AdsListener;

/**
 * After the theme-wallpaper interstitial: opens the picked wallpaper in the wallpaper layout
 * screen (style 1, result 125), as a picked photo does (SwitchDelegate kind 6).
 */
public final class WallpaperAdCallback extends AdsListener {
    public final ThemeWallpaperListener listener;
    public final WallpaperApiItem.ListImages images;

    public WallpaperAdCallback(ThemeWallpaperListener listener, WallpaperApiItem.ListImages images) {
        this.listener = listener;
        this.images = images;
    }

    @Override
    public void onShowAdComplete() {
        ThemeActivity activity = listener.activity;
        Intent intent = new Intent(activity, SettingsLSLayout.class);
        intent.putExtra("url", images.getLarge());
        intent.putExtra("urlSmall", images.getSmall());
        intent.putExtra("style", 1);
        activity.startActivityForResult(intent, 125);
    }
}
