/*
 * Edits the home-screen part of the WallpaperNewItem passed as "data". refresh builds the screen
 * from the item each time: a preview rendered by getHomeBitmap on a background task, a style row,
 * a blur toggle and a save row; every edit changes the item and calls refresh again. A photo comes
 * back from the GetContent picker to onHomePhoto, while the colour styles go through a colour
 * dialog. save writes the item to the database, sets the system wallpaper in the background when
 * this set is in use, and returns the item as "data" with RESULT_OK.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import java.io.File;

import unnamed.AppSettings;
import unnamed.DialogBuilder;
import unnamed.LauncherUtils;
import unnamed.SwitchDelegate;

/**
 * The home screen of a wallpaper set (extra "data"): its lock image (paired), a colour, a colour
 * gradient or a photo, blurred or not. Save stores the set, makes it the home wallpaper when the
 * set is in use, and returns it.
 */
public class SettingsWallpaperHome extends SettingsActivityBase {
    /**
     * Working copy read from the intent; edits stay here until save writes them to the database.
     */
    public WallpaperNewItem item;
    public ImageView preview;
    public ActivityResultLauncher<String> pickPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), (ActivityResultCallback) new SwitchDelegate(this, (byte) 4));
        item = (WallpaperNewItem) getIntent().getSerializableExtra("data");
        refresh();
    }

    public final void refresh() {
        // Each refresh starts again from setupList and adds a new preview and rows built from the
        // item's current values.
        setupList(R.string.settings_wallpaper_home);
        preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width -1 is MATCH_PARENT; the height is 360 converted by BaseUtils.genpx.
        container.addView(preview, new android.widget.LinearLayout.LayoutParams(-1, BaseUtils.genpx(this, 360)));
        // getHomeBitmap runs on a background task, and the result is put on the ImageView back on
        // the UI thread.
        Tasks.call(() -> {
            Bitmap bitmap = item.getHomeBitmap(this);
            runOnUiThread(() -> preview.setImageBitmap(bitmap));
        });
        String[] styles = getResources().getStringArray(R.array.settings_wallpaper_home_styles);
        // homeStyle indexes the styles array directly, so it has to stay within that array's
        // bounds.
        addRow(R.string.settings_wallpaper_home_style, styles[item.getHomeStyle()], v ->
                new DialogBuilder(this).setItems(styles, (dialog, which) -> chooseStyle(which)).show());
        // Blur changes the preview, so the screen is rebuilt straight away.
        addToggle(R.string.settings_wallpaper_home_blur, item.isHomeBlur(), (button, checked) -> {
            item.setHomeBlur(checked);
            refresh();
        });
        addRow(R.string.save, null, v -> save());
    }

    public final void chooseStyle(int style) {
        // The photo style is not stored here; onHomePhoto stores it once a picture arrives, so
        // cancelling the picker keeps the old style.
        if (style == WallpaperNewItem.HOME_STYLE_PHOTO) {
            pickPhoto.launch("image/*");
            return;
        }
        // The paired style needs no further input, so it is stored at once.
        if (style == WallpaperNewItem.HOME_STYLE_PAIR) {
            item.setHomeStyle(style);
            refresh();
            return;
        }
        // The other styles take a colour: HOME_STYLE_COLOR sets homeColor and any other style sets
        // the gradient colour. The style is stored only when select is pressed, so cancel leaves
        // the item unchanged.
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setPositiveButton(getString(R.string.select), (ColorEnvelope envelope, boolean fromUser) -> {
            item.setHomeStyle(style);
            if (style == WallpaperNewItem.HOME_STYLE_COLOR) {
                item.setHomeColor(envelope.getColor());
            } else {
                item.setHomeGradientColor(envelope.getColor());
            }
            refresh();
        });
        dialog.setNegativeButton(getString(com.alnolor.base.R.string.cancel), null);
        dialog.show();
    }

    /** The photo picked for the home screen (SwitchDelegate kind 4, through WallpaperTarget). */
    public final void onHomePhoto(Bitmap bitmap) {
        File file = new File(item.getHomePhotoPath());
        // The home photo path is split into its folder, with a trailing slash, and its file name,
        // because saveBitmapAsJpg takes them separately.
        LauncherUtils.saveBitmapAsJpg(bitmap, file.getParent() + "/", file.getName());
        item.setHomeStyle(WallpaperNewItem.HOME_STYLE_PHOTO);
        refresh();
    }

    public final void save() {
        // The database is written before the wallpaper step, so the edits are stored whether or
        // not setting the wallpaper succeeds.
        Application.instance.getDatabase().updateNewWallpaper(item);
        // Only the set in use changes the live home wallpaper; any other set is only stored.
        if (AppSettings.get().getCurrentWallpaperNewId() == item.getId()) {
            // The background task is not waited on; the activity returns its result and finishes
            // straight away.
            Tasks.call(() -> {
                try {
                    Bitmap home = item.getHomeBitmap(this);
                    if (home != null) {
                        WallpaperManager.getInstance(this).setBitmap(home, null, true, WallpaperManager.FLAG_SYSTEM);
                    }
                } catch (Exception e) {
                    Log.e("home wallpaper", e);
                }
            });
        }
        Intent data = new Intent();
        // SettingsWallpaper reads this item's id to reopen its pager on this set.
        data.putExtra("data", item);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
