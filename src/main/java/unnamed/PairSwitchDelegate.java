/*
 * Creates the wallpaper row first, because its id names the folder the photos are written to. Each
 * photo is then decoded and saved, and the new wallpaper is made the active one only if at least
 * one photo was saved. The settings screen is reloaded on the UI thread in every case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alnolor.base.utils.Log;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;
import com.ralrefen.openlauncher.model.WallpaperDBItem;

import java.io.InputStream;
import java.util.List;

/**
 * Kind 16 (background): photos picked on SettingsLSWallpaper become a new lock-screen wallpaper,
 * SINGLE for one photo and SHUFFLE for several: a wallpapers row, and the photos as
 * files/wallpaper/<id>/0.jpg, 1.jpg ...; it is made the one in use.
 */
public final class PairSwitchDelegate implements Runnable {
    public final SettingsLSWallpaper activity;
    public final List uris;
    public final byte kind;

    public PairSwitchDelegate(SettingsLSWallpaper activity, List uris, byte kind) {
        this.activity = activity;
        this.uris = uris;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The style follows the number of picked photos, not the number that saved successfully.
        WallpaperDBItem item = new WallpaperDBItem(0L, 0, uris.size() > 1 ? WallpaperStyle.SHUFFLE : WallpaperStyle.SINGLE);
        LauncherDatabase database = Application.instance.getDatabase();
        // The insert must come before the folder path is built, because getId supplies the folder
        // name.
        database.insertWallpaper(item);
        String folder = activity.getFilesDir().getPath() + "/wallpaper/" + item.getId() + "/";
        int saved = 0;
        for (int i = 0; i < uris.size(); i++) {
            try (InputStream in = activity.getContentResolver().openInputStream((Uri) uris.get(i))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // Files are named by their index in the list. If three photos are picked and
                    // the second fails, the folder holds 0.jpg and 2.jpg, and saved is 2.
                    LauncherUtils.saveBitmapAsJpg(bitmap, folder, i + ".jpg");
                    saved++;
                }
            } catch (Exception e) {
                Log.e("ls wallpaper photo", e);
            }
        }
        // When nothing was saved, the new row stays in the database but the active wallpaper is
        // not changed.
        if (saved > 0) {
            // Every row is set to 0 first, so afterwards only the new item has status 1.
            for (WallpaperDBItem other : database.loadWallpapers()) {
                database.updateWallpaperStatus(other, 0);
            }
            database.updateWallpaperStatus(item, 1);
        }
        activity.runOnUiThread(activity::reload);
    }
}
