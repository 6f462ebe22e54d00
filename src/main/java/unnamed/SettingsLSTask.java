/*
 * Runs one lock-screen customiser job chosen by kind, sharing all state through the
 * SettingsLSLayout and its binding. Kinds 0, 1, 4 and 5 do their work off the UI thread and move
 * to it with runOnUiThread before touching views or finishing the activity. Kinds 3 and 6 and the
 * default case change views directly, so they must be run on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsWallpaperHome;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import java.io.File;

/**
 * The lock-screen customiser's jobs. 0 (background): shows the current lock wallpaper behind the
 * header being edited. 1 (background): saves the new set and opens the home-wallpaper editor for
 * it. 2, 7, 8: the header panel starts hidden below its own height (a tap on the clock brings it
 * up). 3: slides the "set as" panel in. 4 (background): fades the "set as" screen out. 5
 * (background): saves the new set, makes it the home and lock wallpaper and returns it. 6: the
 * colour panel starts hidden.
 */
public final class SettingsLSTask implements Runnable {
    public final SettingsLSLayout activity;
    public final byte kind;

    public SettingsLSTask(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SettingsLSLayout activity = this.activity;
        switch (kind) {
            case 0: {
                Bitmap bitmap = null;
                // Prefers the saved ls.jpg of the current wallpaper set, under
                // files/wallpaperNew/<id>/.
                File file = new File(activity.getFilesDir().getPath() + "/wallpaperNew/"
                        + AppSettings.getInstance().getCurrentWallpaperNewId() + "/ls.jpg");
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.getPath());
                }
                // Falls back to the system wallpaper drawable when the file is missing or
                // decodeFile returns null because it could not decode it.
                if (bitmap == null) {
                    try {
                        Drawable drawable = WallpaperManager.getInstance(activity).getDrawable();
                        if (drawable != null) {
                            bitmap = LauncherUtils.drawableToBitmap(drawable);
                        }
                    } catch (Exception e) {
                        // A failed system wallpaper read is only logged, and the preview keeps
                        // what it showed.
                        Log.e("ls layout wallpaper", e);
                    }
                }
                // Copied into an effectively final local so the lambda can capture it.
                Bitmap wallpaper = bitmap;
                activity.runOnUiThread(() -> {
                    // A null bitmap leaves the preview unchanged.
                    if (wallpaper != null) {
                        activity.binding.wallpaperPreview.setImageBitmap(wallpaper);
                    }
                });
                return;
            }
            case 1: {
                // The item is built on this thread, so the UI step only sends it.
                WallpaperNewItem item = activity.buildWallpaperItem();
                activity.runOnUiThread(() -> {
                    Intent data = new Intent();
                    data.putExtra("data", item);
                    // The result carries the same item as the editor intent, so the caller
                    // receives it even though the activity finishes right after starting the
                    // editor.
                    activity.setResult(Activity.RESULT_OK, data);
                    Intent intent = new Intent(activity, SettingsWallpaperHome.class);
                    intent.putExtra("data", item);
                    activity.startActivity(intent);
                    activity.finish();
                });
                return;
            }
            case 3: {
                View panel = activity.binding.llSet;
                // The panel starts its own height plus genpx(activity, 24) below its resting place
                // and slides to 0. For example, a height of 300 and genpx 72 start it at 372.
                // Clearing the listener drops any end listener left on the view's animator.
                panel.setTranslationY(panel.getHeight() + BaseUtils.genpx(activity, 24));
                activity.binding.flSet.animate().alpha(1f).setListener(null).start();
                panel.animate().translationY(0f).setListener(null).start();
                return;
            }
            case 4:
                // This kind runs in the background, so the fade is posted to the UI thread and
                // started with no listener.
                activity.runOnUiThread(() -> activity.binding.flSet.animate().alpha(0f).setListener(null).start());
                return;
            case 5: {
                // The preview's bitmap is read before the item is built.
                Bitmap lockBitmap = activity.binding.wallpaperPreview.getBitmap();
                WallpaperNewItem item = activity.buildWallpaperItem();
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(activity);
                    // The lock wallpaper is set first, and both calls share one try, so a failure
                    // here skips the home wallpaper too.
                    manager.setBitmap(lockBitmap, null, true, WallpaperManager.FLAG_LOCK);
                    Bitmap homeBitmap = item.getHomeBitmap(activity);
                    // A null home bitmap leaves the home wallpaper as it was.
                    if (homeBitmap != null) {
                        manager.setBitmap(homeBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    }
                } catch (Exception e) {
                    Log.e("set wallpaper new", e);
                }
                // Whether or not the wallpapers were set, the loading overlay is hidden and the
                // item is returned.
                activity.runOnUiThread(() -> {
                    activity.binding.flLoading.setVisibility(View.GONE);
                    Intent data = new Intent();
                    data.putExtra("data", item);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                });
                return;
            }
            case 6:
                // The panel is hidden and reset to full opacity, so its next showing starts
                // opaque.
                activity.binding.llColor.setVisibility(View.GONE);
                activity.binding.llColor.setAlpha(1f);
                return;
            // Any kind not matched above, including 2, 7 and 8, lands here and pushes the edit
            // panel down by exactly its height before hiding it.
            default: {
                View panel = activity.binding.llEdit;
                panel.setTranslationY(panel.getHeight());
                panel.setVisibility(View.GONE);
            }
        }
    }
}
