/*
 * Shows the images of the WallpaperApiItem passed as "data" in a three-column grid under the
 * category's name. The adapter's listener is a SettingsHost on this activity. Any child result
 * with request code 125 and RESULT_OK is passed up as this activity's result before it finishes.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.WallpaperApiItem;

import java.util.ArrayList;

import unnamed.SettingsHost;
import unnamed.WallpaperAdapter;

/**
 * Every wallpaper of one catalogue category (extra "data"); a picked one opens in the lock-screen
 * customiser and the set made is returned.
 */
public class SettingsWallpaperSeeAll extends SettingsActivityBase {
    public WallpaperApiItem category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category must be present; the title line below calls getName on it.
        category = (WallpaperApiItem) getIntent().getSerializableExtra("data");
        setupList(R.string.settings_entry_wallpaper, R.layout.activity_settings_app_list);
        ((TextView) findViewById(R.id.tvTitle)).setText(category.getName());
        WallpaperAdapter adapter = new WallpaperAdapter();
        adapter.listener = new SettingsHost(this);
        // The copy keeps the adapter's list separate from the category's.
        adapter.items = new ArrayList<>(category.getList_images());
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            // The result intent is passed on unchanged, so whoever started this screen receives
            // the child's "data".
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
