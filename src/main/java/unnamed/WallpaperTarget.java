/*
 * Receives a bitmap decoded by Glide and hands it straight to the settings activity's onHomePhoto.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperHome;

/**
 * Receives the photo picked for a set's home screen, decoded by Glide.
 */
public final class WallpaperTarget extends CustomTarget<Bitmap> {
    public final SettingsWallpaperHome activity;

    public WallpaperTarget(SettingsWallpaperHome activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.onHomePhoto(resource);
    }

    /**
     * This target keeps no reference to the bitmap, so a cleared load has nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
