/*
 * Shows the stored lock-screen wallpapers in a three-column grid through a WidgetChooseAdapter,
 * which reload refreshes with loadWallpapers. onWallpaperClick treats a position past the items as
 * the add tile and opens a multi-image picker, whose result goes to a SwitchDelegate for this
 * screen. Any other position rewrites every item's status so only the tapped one is 1.
 * deleteWallpaper removes one item, and the edit toggle flips the adapter's editMode.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperDBItem;

import java.util.ArrayList;

import unnamed.SwitchDelegate;
import unnamed.WidgetChooseAdapter;

/**
 * The lock-screen wallpaper: the device's own (DEVICE), one photo (SINGLE) or several shown in
 * turn (SHUFFLE). A tile makes its wallpaper the one in use; the last tile adds photos as a new
 * one; in edit mode the photo ones can be deleted.
 */
public class SettingsLSWallpaper extends SettingsActivityBase {
    public Binding binding;
    public WidgetChooseAdapter adapter;
    public ActivityResultLauncher<String> pickPhotos;

    /**
     * Holds the two layout views that reload and the grid need, looked up once in onCreate.
     */
    public static final class Binding {
        public final ProgressBar progressBar;
        public final RecyclerView recyclerView;

        public Binding(ProgressBar progressBar, RecyclerView recyclerView) {
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // the raw cast lets the SwitchDelegate serve as the callback for the picked Uris.
        pickPhotos = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), (ActivityResultCallback) new SwitchDelegate(this, (byte) 2));
        setupList(R.string.settings_ls_wallpaper, R.layout.activity_settings_ls_wallpaper);
        binding = new Binding(findViewById(R.id.progressBar), findViewById(R.id.rcApps));
        // The listener reads adapter, which is assigned a few lines below, so it relies on not
        // running before then.
        addToggle(R.string.settings_ls_wallpaper_edit, false, (button, checked) -> {
            adapter.editMode = checked;
            adapter.notifyDataSetChanged();
        });
        adapter = new WidgetChooseAdapter((byte) 4);
        adapter.context = this;
        // Starts empty so the grid has a list before reload's loadWallpapers runs.
        adapter.items = new ArrayList<WallpaperDBItem>();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        reload();
    }

    /**
     * Loads on the calling thread and redraws the whole grid; onWallpaperClick and deleteWallpaper
     * call it after each database change.
     */
    public final void reload() {
        binding.progressBar.setVisibility(View.GONE);
        adapter.loadWallpapers();
        adapter.notifyDataSetChanged();
    }

    public final void onWallpaperClick(int position) {
        // Relies on items being the ArrayList set in onCreate; any other List type would throw
        // ClassCastException here.
        ArrayList<WallpaperDBItem> items = (ArrayList<WallpaperDBItem>) adapter.items;
        // Positions at or past the item count mean the add tile: with 4 wallpapers, position 4
        // opens the picker for any image type.
        if (position >= items.size()) {
            pickPhotos.launch("image/*");
            return;
        }
        // Every item gets a status written, 1 for the tapped one and 0 for the rest: with three
        // items and position 1 they become 0, 1, 0.
        for (WallpaperDBItem item : items) {
            Application.instance.getDatabase().updateWallpaperStatus(item, item == items.get(position) ? 1 : 0);
        }
        reload();
    }

    public final void deleteWallpaper(int position) {
        ArrayList<WallpaperDBItem> items = (ArrayList<WallpaperDBItem>) adapter.items;
        // A position at or past the item count, such as the add tile, does nothing.
        if (position < items.size()) {
            Application.instance.getDatabase().deleteWallpaper(items.get(position));
            reload();
        }
    }
}
