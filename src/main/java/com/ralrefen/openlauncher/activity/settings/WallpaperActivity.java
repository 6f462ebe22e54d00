/*
 * Shows a PickerAdapter of kind 1 in a three-column grid on the shared list layout, with the
 * adapter holding a reference to this activity.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import unnamed.PickerAdapter;

/**
 * The built-in wallpapers; one opens its preview (WallpaperActivityPreview).
 */
public class WallpaperActivity extends SettingsActivityBase {
    public PickerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_wallpaper, R.layout.activity_settings_app_list);
        adapter = new PickerAdapter((byte) 1);
        // The activity is set before setAdapter, so it is in place when the first cells bind.
        adapter.activity = this;
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }
}
