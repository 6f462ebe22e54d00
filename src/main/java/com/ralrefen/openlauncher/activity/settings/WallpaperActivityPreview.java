/*
 * Shows the WallpaperList.sources entry at the intent's "position" as a cropped preview, with
 * three rows that call apply with FLAG_SYSTEM, FLAG_LOCK or both. apply draws the drawable onto a
 * bitmap of the real screen size on a background task and hands it to WallpaperManager with the
 * chosen flags.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;

import unnamed.WallpaperList;

/**
 * One built-in wallpaper (extra "position") on the whole screen; it can be set for the home
 * screen, the lock screen or both.
 */
public class WallpaperActivityPreview extends SettingsActivityBase {
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0; it must be a valid index into WallpaperList.sources, or the preview line
        // throws ArrayIndexOutOfBoundsException.
        position = getIntent().getIntExtra("position", 0);
        setupList(R.string.settings_entry_wallpaper);
        ImageView preview = new ImageView(this);
        preview.setImageResource(WallpaperList.sources[position]);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width -1 is MATCH_PARENT; the height is 420 converted by BaseUtils.genpx.
        container.addView(preview, new android.widget.LinearLayout.LayoutParams(-1, com.alnolor.base.utils.BaseUtils.genpx(this, 420)));
        addRow(R.string.settings_wallpaper_set_home, null, v -> apply(WallpaperManager.FLAG_SYSTEM));
        addRow(R.string.settings_wallpaper_set_lock, null, v -> apply(WallpaperManager.FLAG_LOCK));
        // The flags are combined bitwise, so a single call sets both screens.
        addRow(R.string.settings_wallpaper_set_both, null, v -> apply(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK));
    }

    /** Renders the wallpaper at the screen's size and hands it to the WallpaperManager. */
    public final void apply(int which) {
        Tasks.call(() -> {
            Drawable drawable = getDrawable(WallpaperList.sources[position]);
            // Math.max keeps each side at least 1, because createBitmap rejects a zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Application.instance.getWidthPixelsReal()),
                    Math.max(1, Application.instance.getHeightPixelsReal()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds cover the whole bitmap, so the drawable is drawn across the full screen
            // size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            try {
                // A null crop hint means the whole bitmap, true allows backup, and which picks
                // home, lock or both.
                WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which);
                // The toast follows only a successful call; a failure is logged and the user sees
                // no message.
                runOnUiThread(() -> Toast.makeText(this, R.string.settings_wallpaper_done, Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                Log.e("set wallpaper", e);
            }
        });
    }
}
