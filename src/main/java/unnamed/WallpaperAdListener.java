/*
 * Runs once the ad has finished showing and opens SettingsLSLayout for the chosen wallpaper
 * images, passing the large and small URLs and style 1. The screen is started for a result with
 * request code 125, so the result comes back to the host activity.
 */
package unnamed;

import android.content.Intent;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.alnolor.base.ads.AdsListener;

public final class WallpaperAdListener extends AdsListener {
    public final SettingsHost host;
    public final WallpaperApiItem.ListImages images;

    public WallpaperAdListener(SettingsHost themeHome, WallpaperApiItem.ListImages listImages) {
        this.host = themeHome;
        this.images = listImages;
    }

    @Override
    public final void onShowAdComplete() {
        WallpaperApiItem.ListImages data = this.images;
        SettingsHost context = this.host;
        // The host's activity serves both as the intent's context and as the activity that
        // receives the result.
        Intent intent = new Intent(context.activity, SettingsLSLayout.class);
        intent.putExtra("url", data.getLarge());
        intent.putExtra("urlSmall", data.getSmall());
        intent.putExtra("style", 1);
        context.activity.startActivityForResult(intent, 125);
    }
}
